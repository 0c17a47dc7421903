/*
 * Passes the tapped suggested question to ChatAdapter's current listener; with no listener set,
 * the tap does nothing.
 */
package app.goods.adapter

import android.view.View
import com.cymerio.howugo.ui.goods.model.ChatMsg

class QuestionClickListener(
    private val adapter: ChatAdapter,
    private val chatMsg: ChatMsg,
    private val index: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.getListener()?.onQuestionSelected(chatMsg.msgQuestionList!![index])
    }
}

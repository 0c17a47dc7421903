/*
 * Forwards a row click with its question to the adapter's current listener, and does nothing if
 * none is set.
 */
package app.goods.adapter

import android.view.View
import com.cymerio.howugo.ui.goods.model.QuestionInfo

class QuestionClickListener2(private val adapter: QuestionAdapter, private val question: QuestionInfo) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.listener?.onQuestionClick(question)
    }
}

/*
 * Appends each non-null ChatMsg from the view model to the chat adapter, then posts a
 * ChatScrollRunnable so the newest row is shown.
 */
package app.service.dialog

import androidx.lifecycle.Observer
import com.cymerio.howugo.ui.goods.model.ChatMsg

class ChatMsgObserver(internal val fragment: ConsultFragment) : Observer<ChatMsg> {
    override fun onChanged(msg: ChatMsg?) {
        if (null != msg) {
            fragment.mChatAdapter.addMessage(msg)
            fragment.mChatContentRecyclerView.post(ChatScrollRunnable(this))
        }
    }

}

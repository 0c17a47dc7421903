/*
 * When the service page loads, fills the question row with res.qa and appends res.defaultMsg as a
 * default-typed chat message without sub-questions; null results are ignored.
 */
package app.service.dialog

import androidx.lifecycle.Observer
import com.cymerio.howugo.ui.goods.model.ChatMsg
import com.cymerio.howugo.ui.goods.model.ServicePageRes

class ServicePageObserver(private val fragment: ConsultFragment) : Observer<ServicePageRes> {
    override fun onChanged(res: ServicePageRes?) {
        if (null != res) {
            fragment.qaAdapter.setQuestions(res.qa)
            fragment.mChatAdapter.addMessage(ChatMsg(content = res.defaultMsg, msgQuestionList = null))
        }
    }
}

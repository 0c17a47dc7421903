/*
 * On a failed question, clears chatData to null and passes service_page_error to showErrorMsg.
 */
package app.goods.detail.viewmodel

import app.error2.showErrorMsg
import com.cymerio.howugo.R
import io.reactivex.functions.Consumer

class ChatErrorConsumer(private val viewModel: ServiceViewModel) : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        viewModel.chatData.value = null
        e.showErrorMsg(R.string.service_page_error)
    }
}

/*
 * On a failed service page load, sets servicePageData to null and passes service_page_error to
 * showErrorMsg.
 */
package app.goods.detail.viewmodel

import app.error2.showErrorMsg
import com.cymerio.howugo.R
import io.reactivex.functions.Consumer

class ServicePageErrorConsumer(private val viewModel: ServiceViewModel) : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        viewModel.servicePageData.value = null
        e.showErrorMsg(R.string.service_page_error)
    }
}

/*
 * Success handler for refund-page loads: publishes the PageResult as is and saves its cursor for
 * later load-more calls.
 */
package app.order.ui2

import app.log.LogUtils
import com.cymerio.howugo.ui.order.model.RefundDetail
import com.cymerio.http.PageResult
import io.reactivex.functions.Consumer

class RefundOrdersAcceptor(private val viewModel: RefundOrdersViewModel) : Consumer<PageResult<RefundDetail>> {
    override fun accept(result: PageResult<RefundDetail>) {
        LogUtils.i("RefundOrdersViewModel", "getRefundOrderList")
        viewModel.mutableOrders.value = result
        viewModel.lastCursor = result.lastCursor
    }
}

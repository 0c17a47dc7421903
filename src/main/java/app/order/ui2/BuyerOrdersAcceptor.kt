/*
 * Success handler for order-page loads: publishes the page to the view model's LiveData and stores
 * its cursor for the next load-more.
 */
package app.order.ui2

import app.log.LogUtils
import com.cymerio.howugo.ui.order.model.Order
import com.cymerio.http.PageResult
import io.reactivex.functions.Consumer

class BuyerOrdersAcceptor(private val viewModel: BuyerOrdersViewModel, private val cursor: Long) : Consumer<PageResult<Order>> {
    override fun accept(result: PageResult<Order>) {
        LogUtils.i("BuyerOrdersViewModel", "getOrderList")
        // A request made with cursor 0 is flagged as a first page, so the observer replaces the
        // list instead of appending to it.
        viewModel.mutableOrders.value = OrderPage2(result, (cursor == 0L))
        viewModel.lastCursor = result.lastCursor
    }
}

/*
 * Pairs a page of orders with a flag saying whether it starts the list, which tells the observer
 * to replace the list rather than append to it.
 */
package app.order.ui2

import com.cymerio.howugo.ui.order.model.Order
import com.cymerio.http.PageResult

data class OrderPage2(val page: PageResult<Order>, val isFirst: Boolean) {
    override fun toString() = "OrderPage(page=$page, isFirst=$isFirst)"
}

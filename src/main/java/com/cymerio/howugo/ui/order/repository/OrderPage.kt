/*
 * One page of orders with a cursor and a more-pages flag, which getPage turns into a PageResult.
 */
package com.cymerio.howugo.ui.order.repository

import androidx.annotation.Keep
import com.cymerio.howugo.ui.order.model.Order
import com.cymerio.http.PageResult

@Keep
data class OrderPage(
  val lastCursor: Long,
  val now: Long,
  val hasMore: Int,
  val orderList: List<Order>
) {
  /**
   * Any nonzero hasMore counts as true, and inverse is passed through unchanged.
   */
  fun getPage(inverse: Boolean = false) = PageResult(hasMore != 0, lastCursor, orderList, inverse)
}

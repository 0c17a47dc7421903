/*
 * Order detail response holding the orders, their totals and the server time in now.
 */
package com.cymerio.howugo.ui.order.repository

import androidx.annotation.Keep
import com.cymerio.howugo.ui.order.model.Order

@Keep
data class OrderResult(
  val now: Long,
  val detail: List<Order>,
  val totalAmt: Int,
  val totalCouponAmt: Int,
  val totalLogisAmt: Int
) {
  val orderList: List<Order>
    get() = detail

  /**
   * Writes now into each order's serverTime in place, then returns this so the call can be
   * chained.
   */
  fun appServerTime(): OrderResult {
    detail.forEach { it.serverTime = now }
    return this
  }

  fun getOrder(orderId: String): Order? {
    // An empty orderId picks the first order; an empty list gives null either way.
    return if (orderId.isEmpty()) {
      detail.firstOrNull()
    } else detail.firstOrNull { it.orderId == orderId }
  }
}

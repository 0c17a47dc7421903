/*
 * Event whose arrival closes BatchOrdersDialogFragment; the receiver only logs orderId.
 */
package app.order.event

data class OrderPayEvent(val orderId: String)

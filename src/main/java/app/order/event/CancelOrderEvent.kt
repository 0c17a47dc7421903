/*
 * Event payload holding only an order id; equality compares that id.
 */
package app.order.event

data class CancelOrderEvent(val orderId: String)

/*
 * Holds no state; reading orderId always throws a NullPointerException.
 */
package app.order.event

class OrderEventStub {
    val orderId: String
        get() = throw NullPointerException()
}

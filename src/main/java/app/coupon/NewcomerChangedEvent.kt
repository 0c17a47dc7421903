/*
 * Event with newcomer and coupon-received flags; money defaults to -1.
 */
package app.coupon

data class NewcomerChangedEvent(val isNewcomer: Boolean = false,
                                val isGotCoupon: Boolean = false,
                                val money: Int = -1)

/*
 * Newcomer coupon status: newbie equal to 1 marks a newcomer, and any nonzero received means
 * received.
 */
package com.cymerio.component.coupon

import androidx.annotation.Keep

@Keep
data class NewcomerCouponResp(
    val newbie: Int,
    val received: Int
) {
    val isNewcomer get() = newbie == 1
    val isReceived get() = 0 != received
}

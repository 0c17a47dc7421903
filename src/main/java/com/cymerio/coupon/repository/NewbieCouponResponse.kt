/*
 * Wraps one coupon receive record together with an integer now value.
 */
package com.cymerio.coupon.repository

import androidx.annotation.Keep
import com.cymerio.coupon.model.CouponReceiveInfo

@Keep
data class NewbieCouponResponse(
        val info: CouponReceiveInfo,
        val now: Int
)

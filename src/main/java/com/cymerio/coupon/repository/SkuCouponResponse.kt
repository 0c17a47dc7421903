/*
 * Response mapping integer keys to integer values, plus a single max integer.
 */
package com.cymerio.coupon.repository

import androidx.annotation.Keep

@Keep
data class SkuCouponResponse(
        val skuCoupon: Map<Int, Int>,
        val max: Int
)

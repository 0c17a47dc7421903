/*
 * Pairs one Sku with the list of CouponBase entries held in allow.
 */
package com.cymerio.coupon.model

import androidx.annotation.Keep

@Keep
data class SkuCoupon(val sku: Sku, val allow: List<CouponBase>)

/*
 * Minimal coupon record whose SerializedName annotations map coupon_id and full_money onto Kotlin
 * properties.
 */
package com.cymerio.coupon.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CouponBase(
    @SerializedName("coupon_id")
    val couponId: Int,
    @SerializedName("full_money")
    val full_Money: Int,
    val money: Int
)

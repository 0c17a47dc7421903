/*
 * Request body whose coupon_ids JSON array fills couponId, a list of strings.
 */
package com.cymerio.coupon.repository

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CouponIdsReq(@SerializedName("coupon_ids") val couponId: List<String>)

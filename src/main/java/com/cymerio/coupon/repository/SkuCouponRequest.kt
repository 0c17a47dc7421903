/*
 * Request body listing SkuCoupon entries, each a Sku with its allow list.
 */
package com.cymerio.coupon.repository

import androidx.annotation.Keep
import com.cymerio.coupon.model.SkuCoupon

@Keep
data class SkuCouponRequest(val skus: List<SkuCoupon>)

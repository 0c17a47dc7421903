/*
 * Pairs a list of goods summaries with the sumcount total.
 */
package com.cymerio.coupon.model

import androidx.annotation.Keep

@Keep
data class CouponGoodsList(val spusumlist:List<CouponGoodsSumInfo>,val sumcount: Int)

package com.cymerio.coupon.model

import androidx.annotation.Keep

/**
 * 优惠券商品
 */
@Keep
data class CouponGoodsRes(val has_more: Int,
                          val last_cursor: Int,
                          val data: CouponGoodsList)

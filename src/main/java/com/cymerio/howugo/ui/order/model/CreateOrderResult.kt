/*
 * Order-creation response: a trade number plus per-mall, per-SKU and per-coupon status lists.
 */
package com.cymerio.howugo.ui.order.model

import androidx.annotation.Keep

@Keep
data class CreateOrderResult(
        val outTradeNo: String,
        val malls: List<MallStatus>,
        val skus: List<SkuStatus>,
        val coupons: List<CouponStatus>
)

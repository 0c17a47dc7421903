/*
 * Holds coupon fields as received and converts them to a CouponActive through the coupon property.
 */
package com.cymerio.howugo.ui.shopping.model

import androidx.annotation.Keep

import com.cymerio.component.coupon.CouponActive

/**
 * 临时用于接收优惠券数据的bean
 *
 */
@Keep
data class TempCoupon(
    val type: String,
    val couponId: String,
    val name: String,
    val money: String,
    val fullMoney: Int,
    val startTime: String,
    val endTime: String,
    val createTime: String,
    val status: Int,
    val remarks: String,
    val expireDay: Int,
    val goodsLimit: Int,
    val preCheck: String
) {
    /**
     * Builds a new CouponActive on every read, passing fields positionally in declaration order,
     * so both parameter lists must stay aligned; preCheck stays only here.
     */
    val coupon get() = CouponActive(
        type,
        couponId,
        name,
        money,
        fullMoney,
        startTime,
        endTime,
        createTime,
        status,
        remarks,
        expireDay,
        goodsLimit
    )
}

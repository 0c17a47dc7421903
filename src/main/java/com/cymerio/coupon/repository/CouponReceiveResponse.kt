/*
 * Reply to a coupon receive call, with derived views for the UI model and the outcome.
 */
package com.cymerio.coupon.repository

import androidx.annotation.Keep
import com.cymerio.component.coupon.CouponModel
import com.cymerio.coupon.model.CouponActiveInfo

@Keep
data class CouponReceiveResponse(
        val result: Int,
        val couponActive: CouponActiveInfo,
        val couponReceiveId: String,
        val money: Int
) {
    /**
     * Built anew on each read from couponReceiveId, money and couponActive's name and times; the
     * last argument is fixed at 0.
     */
    val couponModel: CouponModel
        get() = CouponModel(
                couponReceiveId,
                couponActive.name,
                money,
                couponActive.startTime,
                couponActive.endTime,
                couponActive.createTime,
                0
        )
    /**
     * Only result 0 counts as success; any other code is failure.
     */
    val isSuccess: Boolean
        get() = result == 0
}

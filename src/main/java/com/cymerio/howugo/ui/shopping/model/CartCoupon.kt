/*
 * Describes a coupon the user has received, wrapping its template together with the amount,
 * validity dates and status of that receipt.
 */
package com.cymerio.howugo.ui.shopping.model

import androidx.annotation.Keep
import com.cymerio.component.coupon.CouponActive

@Keep
data class CartCoupon(val couponActive: TempCoupon, val couponReceiveId: String, val money: Int, val startTime: String, val endTime: String,
                      val createTime: String, val status: String) {
    val coupon: CouponActive
        get() = couponActive.coupon
    /**
     * Builds a fresh CouponActive on each read, taking type, ids, limits and remarks from the
     * template but the money, start, end and creation times from this receipt.
     */
    val receivedCoupon: CouponActive
        get() = CouponActive(
            couponActive.type, couponActive.couponId, couponActive.name, money.toString(),
            couponActive.fullMoney, startTime, endTime, createTime, couponActive.status,
            couponActive.remarks, couponActive.expireDay, couponActive.goodsLimit)
}

/*
 * Holds a SKU's amount and coupons; findCoupon returns the first coupon whose couponId matches, or
 * null if none does.
 */
package app.coupon

import com.cymerio.component.coupon.CouponActive

data class CouponSkuInfo(val skuId: Int, val amount: Int, val couponList: List<CouponActive>) {

    fun findCoupon(couponId: String): CouponActive? {
        couponList.forEach {
            if (it.couponId == couponId) {
                return it
            }
        }
        return null
    }
}

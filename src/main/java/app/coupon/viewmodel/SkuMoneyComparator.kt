/*
 * Orders entries by amount, smallest first. pickCouponSkus applies it after the coupon-id-count
 * sort.
 */
package app.coupon.viewmodel

import app.coupon.Sku2Coupon

class SkuMoneyComparator : Comparator<Sku2Coupon> {
    override fun compare(o1: Sku2Coupon, o2: Sku2Coupon): Int = compareValues(o1.amount, o2.amount)

}

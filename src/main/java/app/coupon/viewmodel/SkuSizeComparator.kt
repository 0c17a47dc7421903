package app.coupon.viewmodel

import app.coupon.Sku2Coupon

class SkuSizeComparator : Comparator<Sku2Coupon> {
    /**
     * Orders entries by how many coupon ids they carry, fewest first.
     */
    override fun compare(o1: Sku2Coupon, o2: Sku2Coupon): Int = compareValues(o1.couponIds.size, o2.couponIds.size)

}

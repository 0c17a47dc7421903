/*
 * Formats integer amounts by dividing by 100, and picks an encouragement coupon by comparing
 * thresholds with a given amount.
 */
package app.coupon

import com.cymerio.component.coupon.CouponActive
import app.text.empty

/**
 * 金额格式化
 */
fun Int.formatAmount(prefix: String = "\u00a5"): String {
    // Whole multiples of 100 show no decimals: 1200 gives ¥12, while 1250 uses float division and
    // gives ¥12.5.
    val value = if (this % 100 == 0) this / 100 else this / 100f
    return "$prefix$value"
}

/**
 * 金额格式化，超过 1000000 时以"万"为单位
 */
fun Int.formatCouponAmount(): String {
    // Only values strictly above 1000000 use the unit, so 2500000 gives 2.5 and 1000000 gives
    // 10000.
    return if (this > 1000000) {
        val value = if (this % 1000000 == 0) this / 1000000 else this / 1000000f
        "$value${'\u4e07'}"
    } else {
        this.formatAmount(String.empty())
    }
}

/**
 * 优惠券激励：按门槛从高到低排序，取门槛仍高于 fullAmount 的最后一张；都不高于时取第一张
 */
fun List<CouponActive>.getEncourage(fullAmount: Int): CouponActive? {
    var maxCoupon: CouponActive? = null
    // Both sorts are descending and stable, so coupons are ordered by fullMoney, with ties kept in
    // money order.
    this.sortedWith(CouponMoneyComparator<CouponActive>()).sortedWith(CouponFullMoneyComparator<CouponActive>()).forEach {
        // With thresholds 300, 200 and 100 and fullAmount 150, the result is 200; if none is
        // higher, the first coupon stays.
        if (maxCoupon == null || it.fullMoney > fullAmount) {
            maxCoupon = it
        }
    }
    return maxCoupon
}

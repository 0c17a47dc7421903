/*
 * Pairs an amount with CouponActive entries keyed by integer.
 */
package app.coupon

import com.cymerio.component.coupon.CouponActive

data class CouponCompose(val amount: Int, val couponMap: Map<Int, CouponActive>)

/*
 * Keys the user's coupon list by each coupon's active coupon id; for duplicate ids, the last
 * coupon wins.
 */
package app.order.preview

import com.cymerio.component.coupon.UserCoupon
import io.reactivex.functions.Function

object UserCouponListMapper:Function<List<UserCoupon>,Map<String,UserCoupon>> {
    override fun apply(list: List<UserCoupon>) =
            list.associate { it.couponActive.couponId to it }
}

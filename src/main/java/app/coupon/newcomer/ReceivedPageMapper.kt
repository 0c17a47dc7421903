/*
 * Converts each CouponReceiveInfo in the data of a page into a UserCoupon with
 * getUserCoupon(true), keeping the page order; an empty page yields an empty list.
 */
package app.coupon.newcomer

import com.cymerio.component.coupon.UserCoupon
import com.cymerio.coupon.model.CouponReceiveInfo
import com.cymerio.http.PageResult
import io.reactivex.functions.Function

internal object ReceivedPageMapper : Function<PageResult<CouponReceiveInfo>, List<UserCoupon>> {
    override fun apply(it: PageResult<CouponReceiveInfo>): List<UserCoupon> {
        return it.data.map { it.getUserCoupon(true) }
    }
}

/*
 * An RxJava map function that reduces the newbie coupon response to its info field, a
 * CouponReceiveInfo.
 */
package coupon.api

import com.cymerio.coupon.model.CouponReceiveInfo
import com.cymerio.coupon.repository.NewbieCouponResponse
import io.reactivex.functions.Function

object NewbieInfoMapper : Function<NewbieCouponResponse, CouponReceiveInfo> {
    override fun apply(it: NewbieCouponResponse): CouponReceiveInfo = it.info
}

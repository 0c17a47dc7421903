/*
 * An RxJava map function that reduces a coupon goods response to its data field, a
 * CouponGoodsList.
 */
package coupon.api

import com.cymerio.coupon.model.CouponGoodsList
import com.cymerio.coupon.model.CouponGoodsRes
import io.reactivex.functions.Function

object CouponGoodsMapper : Function<CouponGoodsRes, CouponGoodsList> {
    override fun apply(it: CouponGoodsRes): CouponGoodsList = it.data
}

/*
 * Maps a CouponGoodsList to itself, typed as Any, so an RxJava map step emits the same instance.
 */
package app.coupon.newcomer

import com.cymerio.coupon.model.CouponGoodsList
import io.reactivex.functions.Function

internal object CouponGoodsListMapper : Function<CouponGoodsList, Any> {
    override fun apply(goodsList: CouponGoodsList): Any {
        return goodsList.checkGoodsList()
    }

    private fun CouponGoodsList.checkGoodsList() = this
}

/*
 * Receives the user's coupons keyed by id, stores them on the view model, and then requests the
 * best coupon strategy for the held goods list.
 */
package app.order.preview

import app.log.LogUtils
import app.order.confirm.goods.OrderGoodsModel
import com.cymerio.component.coupon.UserCoupon
import io.reactivex.functions.Consumer

class UserCouponListConsumer constructor(
        private val viewModel: PreviewOrderViewModel,
        private val coupons: List<OrderGoodsModel>): Consumer<Map<String,UserCoupon>> {
    override fun accept(userCoupons: Map<String, UserCoupon>) {
        // couponsById must be set before fetchBestCouponStrategy, because CouponStrategyMapper
        // resolves the result through it.
        viewModel.couponsById = userCoupons
        viewModel.mutableUserCoupons.value = userCoupons
        LogUtils.instance.logDebug("PreviewOrderViewModel", "getUserCouponList $userCoupons")
        viewModel.fetchBestCouponStrategy(coupons, userCoupons)
    }
}

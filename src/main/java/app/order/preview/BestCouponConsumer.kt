/*
 * Stores the best-coupon map from the coupon strategy request in the view model's coupon LiveData
 * and logs it.
 */
package app.order.preview

import app.log.LogUtils
import com.cymerio.component.coupon.UserCoupon
import io.reactivex.functions.Consumer

class BestCouponConsumer constructor(private val viewModel:PreviewOrderViewModel):Consumer<Map<String,UserCoupon>> {
    override fun accept(couponMap: Map<String, UserCoupon>) {
        viewModel.mutableCouponMap.value = couponMap
        LogUtils.instance.logDebug("PreviewOrderViewModel", "getBestCouponStrategy $couponMap")
    }

}

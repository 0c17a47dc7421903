/*
 * Success handler for the coupon-status request: publishes the returned coupon list to the view
 * model's coupon LiveData, then logs the list.
 */
package app.goods.detail.ui

import app.log.LogUtils
import com.cymerio.component.coupon.UserCoupon
import io.reactivex.functions.Consumer

class  CouponListConsumer constructor(
    private val viewModel: GoodsDetailsViewModel
) : Consumer<List<UserCoupon>> {

    override fun accept(userCouponList: List<UserCoupon>) {
        viewModel.couponListData.postValue(userCouponList)
        LogUtils.instance.logInfo("GoodsDetailsViewModel", "getCouponDataList $userCouponList")
    }
}

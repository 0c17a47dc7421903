/*
 * Posts a fetched coupon model to the newcomer view model's model LiveData.
 */
package app.coupon.viewmodel

import com.cymerio.component.coupon.CouponModel
import io.reactivex.functions.Consumer

class NewcomerModelConsumer(private val viewModel: NewcomerViewModel) :
    Consumer<CouponModel> {
    override fun accept(model: CouponModel) {
        viewModel.mutableCouponModel.postValue(model)
    }
}

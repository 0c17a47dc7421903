/*
 * Stores the newcomer coupon response in the view model's LiveData. Failures of that fetch go to
 * NewcomerStatusErrorConsumer, which only logs.
 */
package app.coupon.viewmodel

import com.cymerio.component.coupon.NewcomerCouponResp
import io.reactivex.functions.Consumer

class NewcomerCouponConsumer(private val viewModel: NewcomerViewModel) :
    Consumer<NewcomerCouponResp> {
    override fun accept(resp: NewcomerCouponResp) {
        viewModel.mutableNewcomerCoupon.value = resp
    }
}

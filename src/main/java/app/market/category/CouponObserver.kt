/*
 * Shows CategoryFragment's newcomer area when the coupon response marks the user as a newcomer or
 * the coupon as received. Otherwise it hides the area.
 */
package app.market.category

import com.cymerio.component.coupon.NewcomerCouponResp
import io.reactivex.functions.Consumer

class CouponObserver(
    private val fragment: CategoryFragment
) : Consumer<NewcomerCouponResp> {

    override fun accept(resp: NewcomerCouponResp) {
        fragment.updateNewcomerArea(resp.isNewcomer || resp.isReceived)
    }
}

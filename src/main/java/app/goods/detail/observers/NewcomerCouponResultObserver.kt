/*
 * Shows the newcomer section when the user is a newcomer or has already received the coupon, and
 * hides it only when both flags are false.
 */
package app.goods.detail.observers

import com.cymerio.component.coupon.NewcomerCouponResp
import com.cymerio.howugo.ui.goods.GoodsDetailsActivity
import io.reactivex.functions.Consumer

class NewcomerCouponResultObserver(private val activity: GoodsDetailsActivity) : Consumer<NewcomerCouponResp> {
    override fun accept(coupon: NewcomerCouponResp) {
        activity.updateNewcomerVisibility(coupon.isNewcomer || coupon.isReceived)
    }

}

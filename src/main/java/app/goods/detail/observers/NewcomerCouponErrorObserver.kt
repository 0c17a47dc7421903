/*
 * If the newcomer coupon query fails, the newcomer section is hidden by passing false to
 * updateNewcomerVisibility.
 */
package app.goods.detail.observers

import com.cymerio.howugo.ui.goods.GoodsDetailsActivity
import io.reactivex.functions.Consumer

class NewcomerCouponErrorObserver(private val activity: GoodsDetailsActivity) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        activity.updateNewcomerVisibility(false)
    }

}

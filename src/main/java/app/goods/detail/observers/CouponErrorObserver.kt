/*
 * A failed coupon lookup does not block purchase: any error falls through to buyNow.
 */
package app.goods.detail.observers

import com.cymerio.howugo.ui.goods.GoodsDetailsActivity
import io.reactivex.functions.Consumer

class CouponErrorObserver(private val activity: GoodsDetailsActivity) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        activity.buyNow()
    }
}

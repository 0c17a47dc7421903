/*
 * Forwards a tap on a row's coupon line to the adapter's callback, if one is set.
 */
package app.order.ui.adapter

import android.view.View

class CouponClickListener(private val adapter: BuyerGoodsAdapter) : View.OnClickListener {
    override fun onClick(view: View) {
        adapter.callback?.onCouponClick()
    }
}

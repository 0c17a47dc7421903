/*
 * Handles a tap on a row's coupon tip when a couponMap entry exists, and reports the row to
 * onItemClick.
 */
package app.shopping.cart.ui.adapter

import android.view.View
import com.cymerio.howugo.ui.shopping.model.QueryCartData

class CouponClickListener(private val adapter: CartAdapter, private val cartItem: QueryCartData) : View.OnClickListener {
    override fun onClick(view: View) {
        adapter.listener?.onItemClick(cartItem)
    }
}

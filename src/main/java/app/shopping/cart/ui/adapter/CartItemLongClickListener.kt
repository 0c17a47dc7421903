/*
 * Sends a row's long press to the listener's edit callback; returning true consumes it, so no
 * click follows.
 */
package app.shopping.cart.ui.adapter

import android.view.View
import com.cymerio.howugo.ui.shopping.model.QueryCartData

class CartItemLongClickListener(private val adapter: CartAdapter, private val cartItem: QueryCartData) : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        adapter.listener?.onItemEdit(cartItem)
        return true
    }
}

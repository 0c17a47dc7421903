/*
 * When tapped, passes the bound cart row to the adapter's listener through onItemDelete; with no
 * listener, nothing happens.
 */
package app.shopping.cart.ui.adapter

import android.view.View
import com.cymerio.howugo.ui.shopping.model.QueryCartData

class CartSpecClickListener(
    private val adapter: CartAdapter,
    private val cartItem: QueryCartData
) : View.OnClickListener {
    override fun onClick(view: View) {
        adapter.listener?.onItemDelete(cartItem)
    }
}

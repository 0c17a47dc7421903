/*
 * Writes a number-editor change into the row's count first, then reports the skuid and new count
 * to the adapter's listener, if set.
 */
package app.shopping.cart.ui.adapter

import app.shopping.cart.ui.NumberChangeListener
import com.cymerio.howugo.ui.shopping.model.QueryCartData

class CartItemCountListener(
    private val adapter: CartAdapter,
    private val cartItem: QueryCartData
) : NumberChangeListener {
    override fun onCountChanged(number: Int) {
        cartItem.updateCount(number)
        adapter.listener?.onCountChanged(cartItem.skuid, number)
    }
}

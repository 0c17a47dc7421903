/*
 * Reacts to a list-dialog pick for one cart item; only position 0 starts removal.
 */
package app.shopping.cart.ui

import app.dialog.ListItemListener
import com.cymerio.howugo.ui.shopping.model.QueryCartData

class CartDeleteCallback(
    private val fragment: ShoppingCartFragment,
    private val cartData: QueryCartData
) : ListItemListener {

    override fun onItemClick(position: Int) {
        if (position == 0) {
            // Kept on the fragment so CartLoadObserver knows which row to drop.
            fragment.cartSkuId = cartData.skuid
            fragment.mViewModel.removeCartItem(fragment.cartSkuId)
        }
    }
}

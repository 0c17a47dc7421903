/*
 * Reacts to each new cart list by showing either the goods list with its bottom bar or the empty
 * tip, refilling the cart adapter, and refreshing totals, coupons and the tab badge on the owning
 * fragment.
 */
package app.shopping.cart.ui

import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.cymerio.howugo.ui.shopping.model.QueryCartData

class CartListObserver(val owner: ShoppingCartFragment) : Observer<List<QueryCartData>?> {

    override fun onChanged(cartData: List<QueryCartData>?) {
        updateCartList(cartData)
    }

    fun updateCartList(cartData: List<QueryCartData>?) {
        // A null list and an empty list are handled the same way: the list and bottom bar are
        // hidden and the empty tip is shown.
        owner.goodsRecycler?.isVisible = !(cartData == null || cartData.isEmpty())
        owner.emptyTip?.isVisible = cartData == null || cartData.isEmpty()
        owner.bottomBar?.isVisible = !(cartData == null || cartData.isEmpty())
        if (cartData != null && cartData.isNotEmpty()) {
            owner.cartAdapter.setItems(cartData)
            // The items must be set first, because calculateTotals sums the selected items already
            // in the adapter; updateBottomBarState then requests coupons for that selection.
            owner.calculateTotals()
            owner.updateBottomBarState()
        }
        // A null list sets the badge to 0.
        owner.updateTabBadge(cartData?.size ?: 0)
    }

}

/*
 * Feeds the view model's selected-cart list into the fragment's recommendAdapter and shows
 * contentLayout only while that list has items.
 */
package app.shopping.cart.ui

import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.cymerio.howugo.ui.shopping.model.QueryCartData

class CartVisibilityObserver(val owner: ShoppingCartFragment) : Observer<List<QueryCartData>?> {

    override fun onChanged(cartValidList: List<QueryCartData>?) {
        updateCartItems(cartValidList)
    }

    fun updateCartItems(cartValidList: List<QueryCartData>?) {
        owner.contentLayout?.isVisible = !(cartValidList == null || cartValidList.isEmpty())
        // On a null or empty list the adapter keeps its previous items; they stay out of sight
        // because contentLayout is hidden just above.
        cartValidList?.let {
            if (it.isNotEmpty()) {
                owner.recommendAdapter.replaceItems(it)
            }
        }
    }
}

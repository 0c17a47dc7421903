/*
 * Updates the fragment's bottom bar only when the observed value is true, ignoring false and null.
 */
package app.shopping.cart.ui

import androidx.lifecycle.Observer

class CartSyncObserver(private val fragment: ShoppingCartFragment) : Observer<Boolean> {
    override fun onChanged(t: Boolean?) {
        if (t == true) {
            fragment.updateBottomBarState()
        }
    }
}

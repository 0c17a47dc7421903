/*
 * After a cart-item removal request, success updates the list, totals and bottom bar, and failure
 * only shows a toast.
 */
package app.shopping.cart.ui

import androidx.lifecycle.Observer
import app.util.toast
import view.children.setVisible

/**
 * 移除购物车商品请求完成
 */
class CartLoadObserver(private val fragment: ShoppingCartFragment) : Observer<Boolean> {
    override fun onChanged(loadSuccess: Boolean) {
        if (loadSuccess) {
            // Removes the skuid saved by CartDeleteCallback; removeItem ignores -1.
            fragment.cartAdapter.removeItem(fragment.cartSkuId)
            fragment.toast(R.string.delete_success)
            fragment.calculateTotals()
            // With no rows left, the empty tip replaces the list and the bottom bar.
            if (fragment.cartAdapter.itemCount == 0) {
                fragment.goodsRecycler?.setVisible(false)
                fragment.emptyTip?.setVisible(true)
                fragment.bottomBar?.setVisible(false)
            }
            fragment.updateBottomBarState()
        } else {
            fragment.toast(R.string.network_load_failed)
        }
    }

}

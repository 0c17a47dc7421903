/*
 * Applies a select-all toggle to every cart row, locally and through one batch view-model update,
 * then recomputes totals.
 */
package app.shopping.cart.ui

import android.widget.CompoundButton
import app.cart.viewmodel.CartViewModel

class CartSelectAllListener(private val fragment: ShoppingCartFragment) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        fragment.cartAdapter.selectAll(isChecked)
        val list = fragment.cartAdapter.items
        val skuIds = arrayListOf<Int>()
        // Every row's skuid is sent, sold-out rows included.
        for (cartGoods in list) {
            skuIds.add(cartGoods.skuid)
        }
        // 1 means selected and 2 unselected, matching CartAdapter.selectAll.
        val choosed = if (isChecked) 1 else 2
        val viewModel: CartViewModel = fragment.mViewModel
        viewModel.updateSkuBatch(skuIds.toTypedArray(), choosed)
        fragment.calculateTotals()
    }
}

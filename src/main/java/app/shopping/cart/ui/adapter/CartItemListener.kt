/*
 * Callbacks for check, delete, edit, click and count changes on cart rows; count changes pass only
 * the sku id.
 */
package app.shopping.cart.ui.adapter

import com.cymerio.howugo.ui.shopping.model.QueryCartData

interface CartItemListener {
    fun onItemChecked(check: Boolean, item: QueryCartData)
    fun onItemDelete(item: QueryCartData)
    fun onItemEdit(item: QueryCartData)
    fun onCountChanged(skuId: Int, count: Int)
    fun onItemClick(item: QueryCartData)
}

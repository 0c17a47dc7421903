/*
 * Records a row's checkbox change as choosed 1 or 2 on the shared item, then tells the adapter's
 * listener, if one is set.
 */
package app.shopping.cart.ui.adapter

import android.widget.CompoundButton
import com.cymerio.howugo.ui.shopping.model.QueryCartData

class CartItemCheckListener(
    private val adapter: CartAdapter,
    private val cartItem: QueryCartData,
    private val viewHolder: CartViewHolder
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        cartItem.choosed = if (isChecked) 1 else 2
        adapter.listener?.onItemChecked(viewHolder.selectCheckBox.isChecked, cartItem)
    }
}

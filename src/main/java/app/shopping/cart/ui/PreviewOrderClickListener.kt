/*
 * Turns the cart adapter's selected items into order models and opens the order preview, or shows
 * a toast when the selection is empty or too large.
 */
package app.shopping.cart.ui

import android.view.View
import android.widget.TextView
import com.cymerio.howugo.R
import com.cymerio.howugo.ui.order.PreviewOrderActivity
import app.order.confirm.goods.OrderGoodsModel
import app.util.toast

class PreviewOrderClickListener(val view: TextView, val fragment: ShoppingCartFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        val items = fragment.cartAdapter.getSelectedItems().map { OrderGoodsModel.fromCartData(it) }
        when {
            items.isEmpty() -> fragment.toast(R.string.select_purchase_item)
            // At most 20 items may go to the preview; for example, 21 selected items show the
            // limit toast and open nothing.
            items.size > 20 -> fragment.toast(R.string.purchase_limit_20)
            else -> PreviewOrderActivity.start(this@PreviewOrderClickListener.view.context, items, fragment.cartAdapter.getCouponMap())
        }
    }

}

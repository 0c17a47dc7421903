/*
 * Passes the tapped row's service tag list to the adapter's callback. Nothing happens while no
 * callback is set.
 */
package app.order.ui.adapter

import android.view.View
import app.order.confirm.goods.OrderGoodsModel

class ServiceTagClickListener(private val adapter: BuyerGoodsAdapter,
                              private val goods: OrderGoodsModel) : View.OnClickListener {
    override fun onClick(view: View) {
        adapter.callback?.onServiceTagsClick(goods.serviceList)
    }
}

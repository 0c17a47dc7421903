/*
 * On click, checks aliPayRadio and passes pay method 2 to the adapter, whereas WxPayClickListener
 * passes 1.
 */
package app.order.confirm.adapter

import android.view.View

class AliPayClickListener(
    private val adapter: OrderConfirmAdapter,
    private val holder: PayMethodViewHolder
) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.aliPayRadio.isChecked = true
        adapter.setPayMethod(2)
    }
}

/*
 * On click, checks wxPayRadio and passes pay method 1 to the adapter; AliPayClickListener uses 2.
 */
package app.order.confirm.adapter

import android.view.View

class WxPayClickListener(
    private val adapter: OrderConfirmAdapter,
    private val holder: PayMethodViewHolder
) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.wxPayRadio.isChecked = true
        adapter.setPayMethod(1)
    }
}

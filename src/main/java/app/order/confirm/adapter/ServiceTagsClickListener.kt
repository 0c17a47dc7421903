/*
 * On click, splits serviceTv's text at commas and sends the pieces to the listener; empty text
 * yields one empty tag.
 */
package app.order.confirm.adapter

import android.view.View

class ServiceTagsClickListener(
    private val adapter: OrderConfirmAdapter,
    private val holder: GoodsViewHolder
) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.listener?.onServiceTagsChanged(holder.serviceTv.text.toString().split(","))
    }
}

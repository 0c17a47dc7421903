/*
 * Forwards a click to the adapter listener's onSubmit, and does nothing when no listener is set.
 */
package app.order.confirm.adapter

import android.view.View

class SubmitClickListener(private val adapter: OrderConfirmAdapter) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.listener?.onSubmit()
    }
}

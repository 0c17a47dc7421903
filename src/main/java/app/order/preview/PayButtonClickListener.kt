/*
 * Submits the order with the pay method currently selected in the adapter.
 */
package app.order.preview

import android.view.View

internal class PayButtonClickListener(private val fragment: PreviewOrderFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.submitOrder(fragment.adapter.getPayMethod())
    }
}

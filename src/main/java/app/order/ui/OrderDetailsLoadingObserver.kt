/*
 * Turns a payment outcome into a toast and then refreshes the order details page.
 */
package app.order.ui

import androidx.lifecycle.Observer
import app.util.toast
import com.cymerio.howugo.ui.order.OrderDetailsActivity

class OrderDetailsLoadingObserver(private val activity: OrderDetailsActivity) : Observer<Boolean> {
    override fun onChanged(success: Boolean?) {
        when {
            success == true -> activity.toast(R.string.pay_success)
            success == false -> activity.toast(R.string.pay_failed)
        }
        // This runs for a null outcome too, so the page refreshes even when no toast was shown.
        activity.refresh()
    }
}

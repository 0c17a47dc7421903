/*
 * Turns a payment outcome into a toast and then reloads the activity's order list.
 */
package app.order.ui

import androidx.lifecycle.Observer
import app.util.toast
import com.cymerio.howugo.ui.order.BuyerOrdersActivity

class BuyerOrdersLoadingObserver(private val activity: BuyerOrdersActivity) : Observer<Boolean> {
    override fun onChanged(success: Boolean?) {
        when {
            success == true -> activity.toast(R.string.pay_success)
            success == false -> activity.toast(R.string.pay_failed)
        }
        // This runs for a null outcome too, so the list refreshes even when no toast was shown.
        activity.refreshOrders()
    }
}

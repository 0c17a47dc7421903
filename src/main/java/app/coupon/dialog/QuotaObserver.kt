/*
 * Shows the quota text delivered by the view model, switches the dialog to its open layout and
 * then calls reloadCoupon to dismiss the loading dialog.
 */
package app.coupon.dialog

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.cymerio.coupon.R

class QuotaObserver(val dialog: NewcomerCouponDialog) : Observer<String?> {
    override fun onChanged(quota: String?) {
        dialog.requireView().findViewById<TextView>(R.id.quotaTv).text = quota
        dialog.requireView().findViewById<View>(R.id.openLayout).visibility = View.VISIBLE
        dialog.requireView().findViewById<View>(R.id.closedLayout).visibility = View.GONE
        dialog.reloadCoupon()
    }
}

/*
 * Handles the view model's error signal: reloadCoupon is called in every case, a null error
 * reveals the open layout, and any real error closes the dialog.
 */
package app.coupon.dialog

import android.view.View
import androidx.lifecycle.Observer
import com.cymerio.coupon.R

class ErrorObserver(val dialog: NewcomerCouponDialog) : Observer<Throwable?> {
    override fun onChanged(error: Throwable?) {
        dialog.reloadCoupon()
        if (error == null) {
            dialog.requireView().findViewById<View>(R.id.openLayout).visibility = View.VISIBLE
            dialog.requireView().findViewById<View>(R.id.closedLayout).visibility = View.GONE
        } else {
            dialog.dismiss()
        }
    }
}

/*
 * Applies the claim result: on success it fetches the newcomer money with a progress dialog and
 * shows the open layout, while false or null shows the closed layout instead.
 */
package app.coupon.dialog

import android.view.View
import androidx.lifecycle.Observer
import com.cymerio.coupon.R

class StateObserver(val dialog: NewcomerCouponDialog) : Observer<Boolean?> {
    override fun onChanged(success: Boolean?) {
        if (true == success) {
            dialog.mViewModel.fetchNewcomerMoney()
            dialog.showProgressDialog()
        }
        dialog.requireView().findViewById<View>(R.id.openLayout).visibility = if (true == success) View.VISIBLE else View.GONE
        dialog.requireView().findViewById<View>(R.id.closedLayout).visibility = if (true == success) View.GONE else View.VISIBLE
    }
}

/*
 * Reads each toastMessage value as a claimed coupon id. The loading dialog always closes, and only
 * a non-null id shows the success toast and marks that coupon as claimed.
 */
package app.coupon.dialog

import androidx.lifecycle.Observer
import app.util.toast
import com.cymerio.coupon.R

internal class ReceiveResultObserver(private val dialog: CouponListDialog) : Observer<String?> {
    override fun onChanged(couponId: String?) {
        dialog.dismissLoadingDialog()
        if (couponId != null) {
            dialog.toast(R.string.get_coupon_success)
            dialog.adapter.addClaimedId(couponId!!)
        }
    }
}

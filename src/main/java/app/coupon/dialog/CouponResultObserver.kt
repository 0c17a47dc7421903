/*
 * Reacts to the newcomer coupon state loaded by the view model and chooses the next request or
 * closes the dialog.
 */
package app.coupon.dialog

import androidx.lifecycle.Observer
import com.cymerio.component.coupon.NewcomerCouponResp
import com.cymerio.coupon.R
import app.util.toast

class CouponResultObserver(val dialog: NewcomerCouponDialog) : Observer<NewcomerCouponResp> {
    override fun onChanged(resp: NewcomerCouponResp) {
        // For a newcomer, a received coupon leads on to fetching the money amount; an unreceived
        // one is claimed only when the dialog was opened with receiveNow, otherwise nothing
        // happens.
        if (resp.isNewcomer) {
            if (resp.isReceived) {
                dialog.mViewModel.fetchNewcomerMoney()
            } else if (dialog.receiveNow) {
                dialog.mViewModel.receiveNewcomerCoupon()
                dialog.showProgressDialog()
            }
        } else {
            // A non-newcomer who already received still sees the amount; otherwise they are told
            // of the limit and the dialog closes.
            if (resp.isReceived) {
                dialog.mViewModel.fetchNewcomerMoney()
                dialog.showProgressDialog()
            } else {
                dialog.toast(R.string.newcomer_limit)
                dialog.dismiss()
            }
        }
    }
}

/*
 * Handles the claim button: a logged-in user starts the view model's claim request with a progress
 * dialog, while anyone else gets a toast and is routed to login; the click is reported in both
 * cases.
 */
package app.coupon.dialog

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.cymerio.coupon.R
import app.login.LoginManager
import app.statistics.StatisticsReporter
import app.util.toast

class ClaimClickListener(val dialog: NewcomerCouponDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        if (LoginManager.isLoggedIn()) {
            dialog.mViewModel.receiveNewcomerCoupon()
            dialog.showProgressDialog()
        } else {
            dialog.toast(R.string.login_to_get_coupon)
            ARouter.getInstance().build("/login/login").navigation()
        }
        StatisticsReporter.report("ev_click_newcomer_coupon")
    }
}

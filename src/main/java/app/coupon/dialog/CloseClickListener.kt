/*
 * Dismisses the CouponListDialog it was built with on any click.
 */
package app.coupon.dialog

import android.view.View

internal class CloseClickListener(private val dialog: CouponListDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
    }
}

/*
 * Dismisses the CouponSelectDialog it was built with on any click.
 */
package app.coupon.dialog

import android.view.View

internal class DismissClickListener(private val dialog: CouponSelectDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
    }
}

/*
 * Dismisses the second newcomer coupon dialog when its view is tapped.
 */
package app.coupon.dialog

import android.view.View

class CloseClickListener2(private val holder: NewcomerCouponDialog2) : View.OnClickListener {
    override fun onClick(v: View) {
        holder.dismiss()
    }
}

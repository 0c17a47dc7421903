/*
 * Flips a row's checkbox when the row is tapped, which fires the checkbox's change listener.
 */
package app.coupon.adapter

import android.view.View

internal class ToggleCheckClickListener(private val viewHolder: SelectCouponViewHolder) : View.OnClickListener {
    override fun onClick(v: View) {
        viewHolder.checkBox.isChecked = !viewHolder.checkBox.isChecked
    }
}

/*
 * Sends a claimed coupon to onGatherCoupon when its button is tapped; without a listener nothing
 * happens.
 */
package app.coupon.adapter

import android.view.View
import com.cymerio.component.coupon.CouponActive

internal class UseCouponClickListener(private val adapter: CouponAdapter, private val coupon: CouponActive) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.listener?.onGatherCoupon(coupon)
    }
}

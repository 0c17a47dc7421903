/*
 * Sets up the second newcomer dialog from the coupon state: once the coupon is received it asks
 * the view model for the coupon model, otherwise it shows the go-claim state.
 */
package app.coupon.dialog

import android.graphics.Color
import android.view.View
import androidx.lifecycle.Observer
import com.cymerio.component.coupon.NewcomerCouponResp
import com.cymerio.coupon.R

class CouponStateObserver(val holder: NewcomerCouponDialog2) : Observer<NewcomerCouponResp?> {
    override fun onChanged(resp: NewcomerCouponResp?) {
        // A null state is treated the same as not received.
        if (resp != null && resp.isReceived) {
            holder.mViewModel.fetchCouponModel()
        } else {
            holder.mNewcomerDiscountTime.visibility = View.GONE
            holder.mCouponStatus.text = holder.getString(R.string.label_go_claimed)
            holder.mCouponStatus.setBackgroundResource(R.drawable.shape_coupon_receive_bg)
            holder.mCouponStatus.setTextColor(Color.parseColor("#FFFFFF"))
            holder.mNewcomerMoney.text = holder.buildDiscountText()
            // Tapping the go-claim label asks the coupon service to show the newcomer coupon
            // dialog and closes this one.
            holder.mCouponStatus.setOnClickListener(ShowCouponListClickListener(this))
        }
    }
}

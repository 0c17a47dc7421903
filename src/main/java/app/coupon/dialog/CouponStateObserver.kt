package app.coupon.dialog

import android.graphics.Color
import android.view.View
import androidx.lifecycle.Observer
import com.cymerio.component.coupon.NewcomerCouponResp
import com.cymerio.coupon.R

class CouponStateObserver(val holder: NewcomerCouponDialog2) : Observer<NewcomerCouponResp?> {
    override fun onChanged(resp: NewcomerCouponResp?) {
        // A claimed coupon loads its details through fetchCouponModel. A null response is treated
        // as not claimed.
        if (resp != null && resp.isReceived) {
            holder.viewModel.fetchCouponModel()
        } else {
            // The unclaimed state hides the validity time and shows the default discount text.
            holder.newcomerDiscountTime.visibility = View.GONE
            holder.couponStatus.text = holder.getString(R.string.label_go_claimed)
            holder.couponStatus.setBackgroundResource(R.drawable.shape_coupon_receive_bg)
            holder.couponStatus.setTextColor(Color.parseColor("#FFFFFF"))
            holder.newcomerMoney.text = holder.getDiscountText()
            // Tapping the status opens the coupon list instead of claiming.
            holder.couponStatus.setOnClickListener(ShowCouponListClickListener(this))
        }
    }
}

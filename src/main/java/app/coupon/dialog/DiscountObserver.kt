/*
 * Fills the second newcomer dialog with the discount amount and validity period once an available
 * coupon model arrives; a null or unavailable model only shows a toast and leaves the views as
 * they were.
 */
package app.coupon.dialog

import android.view.View
import androidx.lifecycle.Observer
import com.cymerio.component.coupon.CouponModel
import com.cymerio.coupon.R
import app.framework.common.toast.ToastUtil

class DiscountObserver(private val holder: NewcomerCouponDialog2) : Observer<CouponModel?> {
    override fun onChanged(couponModel: CouponModel?) {
        if (couponModel != null && couponModel.isAvailable) {
            holder.mNewcomerMoney.text = couponModel.discountMoney
            holder.mNewcomerDiscountTime.visibility = View.VISIBLE
            holder.mNewcomerDiscountTime.text = couponModel.startEndTime
        } else {
            ToastUtil.showShort(R.string.no_new_vouchers_available)
        }
    }
}

package app.coupon.dialog

import androidx.lifecycle.Observer
import com.cymerio.component.coupon.CouponActive

/**
 * Pushes a refreshed coupon list into the dialog's adapter and always closes the loading dialog,
 * even when the value is null and nothing is updated.
 */
internal class CouponListObserver(private val dialog: CouponListDialog) : Observer<List<CouponActive>?> {
    override fun onChanged(coupons: List<CouponActive>?) {
        showCoupons(coupons)
    }

    private fun showCoupons(coupons: List<CouponActive>?) {
        coupons?.apply {
            dialog.adapter.updateCoupons(this)
        }
        dialog.dismissLoadingDialog()
    }
}

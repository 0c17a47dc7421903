/*
 * Hands each selected-coupon map from the view model to the adapter, then calls refreshPage, which
 * removes the fragment's loading view.
 */
package app.order.preview

import com.cymerio.component.coupon.UserCoupon

internal class ComposeCouponObserver(private val fragment: PreviewOrderFragment) : androidx.lifecycle.Observer<Map<String, UserCoupon>> {
    override fun onChanged(t: Map<String, UserCoupon>) {
        onComposeCouponsChanged(t)
    }

    private fun onComposeCouponsChanged(coupons: Map<String, UserCoupon>) {
        fragment.adapter.setSelectedCoupons(coupons)
        fragment.refreshPage()
    }
}

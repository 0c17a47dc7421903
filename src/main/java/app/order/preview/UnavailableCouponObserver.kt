/*
 * Passes each userCoupons map from the view model to the adapter's setAvailableCoupons. Unlike
 * ComposeCouponObserver, it does not end the loading state.
 */
package app.order.preview

import com.cymerio.component.coupon.UserCoupon

internal class UnavailableCouponObserver(private val fragment: PreviewOrderFragment) : androidx.lifecycle.Observer<Map<String, UserCoupon>> {
    override fun onChanged(t: Map<String, UserCoupon>) {
        onUnavailableCouponsChanged(t)
    }

    private fun onUnavailableCouponsChanged(coupons: Map<String, UserCoupon>) {
        fragment.adapter.setAvailableCoupons(coupons)
    }
}

/*
 * Passes each coupon map to the cart adapter and then closes the loading view opened by
 * updateBottomBarState.
 */
package app.shopping.cart.ui

import androidx.lifecycle.Observer
import com.cymerio.component.coupon.CouponActive

class CouponObserver(val owner: ShoppingCartFragment) : Observer<Map<Int, CouponActive>?> {

    override fun onChanged(couponMap: Map<Int, CouponActive>?) {
        updateCoupons(couponMap)
    }

    fun updateCoupons(couponMap: Map<Int, CouponActive>?) {
        couponMap?.let { owner.cartAdapter.setCouponMap(it) }
        // This runs even for a null map, so the loading view is closed whether or not coupons
        // arrived.
        owner.removeLoadingView()
    }
}

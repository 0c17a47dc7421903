/*
 * Shows the discount from the latest coupon result, then recomputes the totals and closes the
 * loading view.
 */
package app.shopping.cart.ui

import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.cymerio.howugo.R
import app.coupon.CouponCompose
import app.goods.detail.viewmodel.formatPrice

class DiscountObserver(val owner: ShoppingCartFragment) : Observer<CouponCompose?> {

    override fun onChanged(coupon: CouponCompose?) {
        coupon
                ?.let { owner.requireView().findViewById<TextView>(R.id.tvDiscountedAmount).apply { text = owner.getString(R.string.discounted_amount_format, formatPrice(it.amount)) } }
        // The label shows only when the amount is greater than 0, so a null coupon or an amount of
        // 0 hides it.
        owner.requireView().findViewById<TextView>(R.id.tvDiscountedAmount).isVisible = (coupon?.amount ?: 0) > 0
        // The totals are recomputed because updateTotalPrice subtracts the view model's
        // couponCount from the sum.
        owner.calculateTotals()
        owner.removeLoadingView()
    }
}

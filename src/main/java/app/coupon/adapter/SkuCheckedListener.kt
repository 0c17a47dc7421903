/*
 * Reacts to a coupon checkbox change. Checking sends the coupon with a copy of the adapter's skus
 * to onCouponSelectedWithGoods; unchecking first frees every sku using this coupon and then calls
 * onCouponSelected.
 */
package app.coupon.adapter

import android.widget.CompoundButton
import com.cymerio.component.coupon.CouponActive
import com.cymerio.component.coupon.UserCoupon

internal class SkuCheckedListener(
        private val adapter: SelectCouponAdapter,
        private val coupon: UserCoupon,
        private val couponActive: CouponActive
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            adapter.listener?.onCouponSelectedWithGoods(coupon, adapter.selectedSkus.toList())
        } else {
            // Freed skus count again in isCouponApplicable, but no rebind happens here.
            adapter.selectedSkus.forEach {
                if (it.useCouponId == couponActive.couponId) it.useCouponId = null
            }
            adapter.listener?.onCouponSelected(coupon)
        }
    }

}

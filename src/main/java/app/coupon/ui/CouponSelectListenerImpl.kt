/*
 * Reacts to coupon choices made in a CouponListFragment's adapter. Each callback updates the
 * selection and sends the adapter's selected SKUs to the parent fragment when that parent
 * implements CouponListener. It then refreshes the usage text.
 */
package app.coupon.ui

import app.coupon.CouponListener
import app.coupon.Sku2Coupon
import app.coupon.adapter.UserCouponListener
import app.log.LogUtils
import com.cymerio.component.coupon.UserCoupon

class CouponSelectListenerImpl(val fragment: CouponListFragment) : UserCouponListener {

    override fun onCouponSelectedWithGoods(coupon: UserCoupon, skuList: List<Sku2Coupon>) {
        LogUtils.instance.logInfo("CouponListFragment", "onSelect $coupon")
        // The view model returns a pair, and its two parts go straight to the adapter's
        // selectSkus.
        val result = fragment.viewModel.pickCouponSkus(coupon, skuList)
        fragment.adapter.selectSkus(result.first, result.second)
        val parent = fragment.parentFragment
        if (parent is CouponListener) {
            parent.onSkuCouponsChanged(fragment.adapter.selectedSkus)
        }
        fragment.updateUsageText()
    }

    override fun onCouponSelected(coupon: UserCoupon) {
        LogUtils.instance.logInfo("CouponListFragment", "onUnSelect $coupon")
        // The redraw is posted to the view's queue, so it runs after this callback returns; if
        // there is no view, nothing is posted.
        fragment.view?.post(RefreshAdapterRunnable(this))
        val parent = fragment.parentFragment
        if (parent is CouponListener) {
            parent.onSkuCouponsChanged(fragment.adapter.selectedSkus)
        }
        fragment.updateUsageText()
    }
}

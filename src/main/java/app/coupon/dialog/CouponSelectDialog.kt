/*
 * Shows a bottom-sheet dialog that sorts the coupons passed in its arguments into usable and
 * unusable pages. onInitViews reads the coupon and SKU lists, splitCoupons decides usability from
 * per-coupon SKU subtotals, and the two lists go to a pager adapter that initListeners binds to
 * the view pager and tab layout. Selection changes reported through CouponListener are forwarded
 * to the host activity, or else to the parent fragment.
 */
package app.coupon.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.alibaba.android.arouter.facade.annotation.Route
import app.coupon.CouponListener
import app.coupon.Sku2Coupon
import com.cymerio.component.coupon.UserCoupon
import com.cymerio.coupon.R
import app.base.BaseDialogFragment
import app.coupon.adapter.CouponPagerAdapter
import kotlinx.android.synthetic.main.dialog_coupon_pager.*

@Route(path = "/coupon/select")
class CouponSelectDialog : BaseDialogFragment(), CouponListener {
    private var skus = arrayListOf<Sku2Coupon>()
    private var coupons = arrayListOf<UserCoupon>()

    private lateinit var mPageAdapter: CouponPagerAdapter

    // Builds a map from coupon id to every SKU that lists that id; a SKU with two ids appears
    // under both, and ids no SKU mentions have no entry.
    fun groupSkusByCoupon(): Map<String, List<Sku2Coupon>> {
        val map = mutableMapOf<String, MutableList<Sku2Coupon>>()
        skus.forEach { sku ->
            sku.couponIds.forEach { id ->
                map[id]?.add(sku) ?: run { map[id] = mutableListOf(sku) }
            }
        }
        return map
    }

    /**
     * 分割可用和不可用优惠券
     */
    fun splitCoupons(availableList: ArrayList<UserCoupon> /* = java.util.ArrayList<com.cymerio.component.coupon.UserCoupon> */, disableList: ArrayList<UserCoupon> /* = java.util.ArrayList<com.cymerio.component.coupon.UserCoupon> */) {
        val skusByCoupon = groupSkusByCoupon()
        for ((key, value) in skusByCoupon) {
            val subtotal = value.map { sku -> sku.amount }.sum()
            val coupon = coupons.firstOrNull { coupon -> coupon.couponActive.couponId == key }
            // A coupon is usable when the summed amount of its SKUs reaches its fullMoney
            // threshold, e.g. SKUs of 30 and 25 against a threshold of 50 give 55, so it
            // qualifies; coupons with no map entry are never added here.
            if (null != coupon && subtotal >= coupon.couponActive.fullMoney) {
                availableList.add(coupon)
            }
        }
        // Everything not already in availableList goes to disableList, so the two lists together
        // hold every coupon.
        coupons.forEach { userCoupon ->
            if (!availableList.contains(userCoupon)) {
                disableList.add(userCoupon)
            }
        }
    }


    @SuppressLint("CheckResult")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
        val window = dialog?.window
        if (window != null) {
            val params = window.attributes
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            window.setWindowAnimations(R.style.DialogUpDownAnimation)
            window.attributes = params
            window.setGravity(Gravity.BOTTOM)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.CustomBgDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_coupon_pager, container, false)
    }

    override fun onInitViews() {
        super.onInitViews()
        // Missing arguments fall back to empty lists, which gives two empty pages.
        coupons = arguments?.getParcelableArrayList("couponList") ?: arrayListOf()
        skus = arguments?.getParcelableArrayList("skuList") ?: arrayListOf()
        val (availableList, disableList) = Pair(arrayListOf<UserCoupon>(), arrayListOf<UserCoupon>())
        splitCoupons(availableList, disableList)
        mPageAdapter = CouponPagerAdapter(availableList, disableList, skus, childFragmentManager)
    }

    override fun initListeners() {
        super.initListeners()
        closeBtn.setOnClickListener(DismissClickListener(this))
        // mPageAdapter is lateinit and set in onInitViews, so that call must come before this one.
        mViewPager.adapter = mPageAdapter
        mTabLayout.setupWithViewPager(mViewPager)
    }

    override fun onSkuCouponsChanged(skuList: List<Sku2Coupon>) {
        if (activity is CouponListener) {
            (activity as? CouponListener)?.onSkuCouponsChanged(skuList)
        } else if (parentFragment is CouponListener) {
            (parentFragment as? CouponListener)?.onSkuCouponsChanged(skuList)
        }
    }


}

/*
 * Shows one list of user coupons in a RecyclerView, with a usage summary line above it.
 * newInstance packs the coupons, an availability flag and optional selected SKUs into the
 * arguments. readArguments unpacks them and builds the adapter, with its selection callbacks going
 * to CouponSelectListenerImpl. initView attaches that adapter and gives it the coupons.
 * updateUsageText shows the adapter's summary only when isAvailable is true.
 */
package app.coupon.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import app.coupon.Sku2Coupon
import app.coupon.adapter.SelectCouponAdapter
import app.coupon.viewmodel.CouponViewModel
import com.cymerio.component.coupon.UserCoupon
import com.cymerio.coupon.R
import kotlinx.android.synthetic.main.fragment_coupon_list.*

class CouponListFragment : BaseFragment(){
    companion object {
        fun newInstance(
            couponList: ArrayList<UserCoupon>,
            isAvailable: Boolean,
            skuList: ArrayList<Sku2Coupon>? = null
        ): CouponListFragment {
            val fragment = CouponListFragment()
            val bundle = Bundle()
            bundle.putParcelableArrayList("couponList", couponList)
            bundle.putBoolean("isAvailable", isAvailable)
            // The SKU key is written only when a list is given, so readArguments reads null for it
            // otherwise.
            skuList?.let { bundle.putParcelableArrayList("skuList", it) }
            fragment.arguments = bundle
            return fragment
        }
    }
    internal lateinit var adapter: SelectCouponAdapter
    internal lateinit var viewModel: CouponViewModel
    private var couponList = ArrayList<UserCoupon>()
    private var isAvailable = true
    private var skuList: ArrayList<Sku2Coupon>? = null
    override fun getLayoutId() = R.layout.fragment_coupon_list

    override fun readArguments() {
        super.readArguments()
        couponList = arguments?.getParcelableArrayList<UserCoupon>("couponList")  ?: ArrayList()
        // The true fallback applies only when there is no arguments bundle at all; a bundle that
        // lacks the key gives false.
        isAvailable = arguments?.getBoolean("isAvailable") ?: true
        skuList = arguments?.getParcelableArrayList<Sku2Coupon>("skuList")

        // The adapter is built here because initView, updateUsageText and the selection listener
        // all read this lateinit field.
        adapter = SelectCouponAdapter(isAvailable)
        adapter.listener = CouponSelectListenerImpl(this)
        skuList?.let { adapter.setSelectedSkus(it)}
    }

    override fun initViewModel() {
        super.initViewModel()
        viewModel = ViewModelProviders.of(this).get(CouponViewModel::class.java)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This runs after the view exists, so the synthetic couponUsageTv lookup can resolve.
        updateUsageText()
    }

    internal fun updateUsageText() {
        if(isAvailable){
            couponUsageTv.text = adapter.getSummaryText()
        }
        couponUsageTv.visibility = if (isAvailable) View.VISIBLE else View.GONE
    }

    override fun initView(rootView: View) {
        super.initView(rootView)
        val recyclerView = rootView.findViewById<RecyclerView>(R.id.rvCouponList)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context!!)
        recyclerView.adapter = adapter
        adapter.setCoupons(couponList)
        // An empty coupon list hides the RecyclerView entirely.
        recyclerView.visibility = if (couponList.isNotEmpty()) View.VISIBLE else View.GONE
    }
}

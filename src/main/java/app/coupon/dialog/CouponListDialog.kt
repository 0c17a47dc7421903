/*
 * Bottom sheet dialog, reached through the /coupon/listDialog route, that lists the coupons passed
 * in its arguments and lets the user receive, use or gather them. onInitViews reads the couponList
 * and receivedIds arguments. initListeners binds the close button and the CouponAdapter with a
 * CouponActionHandler, and initData creates the CouponViewModel and observes its results. Claimed
 * state comes straight from receivedIds, or, when that argument is absent, from
 * fetchCouponsStatus, whose list reaches the adapter through CouponListObserver.
 */
package app.coupon.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseDialogFragment
import app.coupon.adapter.CouponAdapter
import app.coupon.viewmodel.CouponViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.cymerio.component.coupon.CouponActive
import com.cymerio.coupon.R

@Route(path = "/coupon/listDialog")
class CouponListDialog : BaseDialogFragment() {

    lateinit var viewModel: CouponViewModel
    /**
     * Null when the caller passed no receivedIds, which makes initData ask the view model for the
     * status of each coupon.
     */
    var receivedIds: ArrayList<String>? = null

    internal val adapter = CouponAdapter()
    private var coupons = ArrayList<CouponActive>()

    @SuppressLint("CheckResult")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.apply {
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            // The changed attributes are written back through window.attributes so the full width
            // and wrap height are applied, and the gravity pins the sheet to the bottom.
            val window = this.window
            if (window != null) {
                val lp = window.attributes
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
                window.setWindowAnimations(R.style.DialogUpDownAnimation)
                window.attributes = lp
                window.setGravity(Gravity.BOTTOM)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.CustomBgDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialog_coupon_list, container, false)
    }

    override fun onInitViews() {
        super.onInitViews()
        // A missing couponList argument leaves an empty list, so the adapter simply shows no rows.
        coupons = arguments?.getParcelableArrayList("couponList") ?: ArrayList()
        receivedIds = arguments?.getStringArrayList("receivedIds")
    }

    override fun initListeners() {
        super.initListeners()
        requireView().findViewById<ImageView>(R.id.closeBtn).setOnClickListener(CloseClickListener(this))

        requireView().findViewById<RecyclerView>(R.id.rvCouponList).run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@CouponListDialog.adapter
        }
        // Hands the adapter a copy of the argument list; this relies on onInitViews having filled
        // coupons first.
        adapter.setCoupons(coupons.toMutableList())

        adapter.setListener(CouponActionHandler(this))
    }

    override fun initData() {
        super.initData()
        viewModel = ViewModelProviders.of(this).get(CouponViewModel::class.java)
        // Both observers are attached before any fetch starts, and CouponListObserver dismisses
        // the progress dialog shown below.
        viewModel.toastMessage.observe(this, ReceiveResultObserver(this))

        viewModel.coupons.observe(this, CouponListObserver(this))
        // 优惠券列表没有状态，需要自己单独接口处理
        if (receivedIds == null) {
            // 查询优惠券的状态
            showProgressDialog(outSideCancelable = true)
            viewModel.fetchCouponsStatus(coupons)
        } else {
            adapter.setClaimedIds(receivedIds!!.toMutableList())
        }
    }
}

/*
 * Shows the user's received coupons in a list with pull-to-refresh and load-more. initViews gets
 * the CouponViewModel and observes its receivedPage with a CouponReceiveObserver, then sets up the
 * RecyclerView and refresh layout, hands refresh and load-more to listener objects built with this
 * activity, and finally starts a refresh.
 */
package com.cymerio.coupon.ui

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.cymerio.coupon.R
import kotlinx.android.synthetic.main.activity_my_coupon.*
import app.base.BaseActivity
import app.coupon.adapter.MyCouponAdapter
import app.coupon.ui.CouponReceiveObserver
import app.coupon.ui.MyCouponLoadMoreListener
import app.coupon.ui.MyCouponRefreshListener
import app.coupon.viewmodel.CouponViewModel

@Route(path = "/coupon/myCoupon")
class MyCouponActivity : BaseActivity() {
    /**
     * Internal rather than private so other classes in the same module can reach the adapter and
     * the view model.
     */
    internal val adapter = MyCouponAdapter()
    /**
     * Reading it before initViewModel has run throws UninitializedPropertyAccessException.
     */
    internal lateinit var viewModel: CouponViewModel

    override fun initViews() {
        super.initViews()
        // The view model and its observer are set up before the list and refresh layout, so the
        // observer is registered before refresh_layout.autoRefresh() runs at the end.
        initViewModel()
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        DividerItemDecoration(recyclerView.context, DividerItemDecoration.VERTICAL).apply {
            // If the drawable cannot be found, the decoration keeps its default divider.
            ContextCompat.getDrawable(recyclerView.context, R.drawable.divider)?.also {
                setDrawable(it)
            }
            recyclerView.addItemDecoration(this)
        }
        recyclerView.adapter = adapter
        refresh_layout.setEnableAutoLoadMore(true)
        refresh_layout.setEnableRefresh(true)
        refresh_layout.setOnRefreshListener(MyCouponRefreshListener(this))
        refresh_layout.setOnLoadMoreListener(MyCouponLoadMoreListener(this))
        recyclerView.setEmptyView(emptyView)
        // The empty view starts hidden because nothing has loaded yet when it is attached.
        emptyView.visibility = View.GONE
        refresh_layout.autoRefresh()
    }

    override fun getDefaultStatusBarFlags(): Int {
        return 192
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_my_coupon
    }

    fun initViewModel() {
        // ViewModelProviders returns the same instance for this activity across configuration
        // changes.
        viewModel = ViewModelProviders.of(this).get(CouponViewModel::class.java)
        // The observer is bound to the activity's lifecycle, so it gets updates only while the
        // activity is started and is removed on destroy.
        viewModel.receivedPage.observe(this, CouponReceiveObserver(this))
    }
}

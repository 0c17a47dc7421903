/*
 * Shows the refund-order list in the same refresh_list layout as the buyer tabs, with no type
 * argument and no EventBus events. initData sets the adapter, initViewModel sets the view model,
 * and initView sets the views; these are public lateinit fields read by RefundOrdersObserver and
 * the listeners. loadData asks for the first page.
 */
package app.order.ui2

import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat
import app.base.BaseFragment
import app.order.list.adapter.RefundOrdersAdapter
import com.cymerio.howugo.R
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * 退款订单列表
 */
class RefundOrdersFragment : BaseFragment() {

    lateinit var viewModel: RefundOrdersViewModel
    lateinit var refreshLayout: RefreshLayout
    lateinit var recyclerView: RecyclerView
    lateinit var adapter: RefundOrdersAdapter

    override fun initData() {
        adapter = RefundOrdersAdapter()
    }

    override fun initViewModel() {
        super.initViewModel()
        viewModel = ViewModelProviders.of(this)[RefundOrdersViewModel::class.java]
        //退款订单
        viewModel.orders.observe(this, RefundOrdersObserver(this))
    }

    override fun loadData() {
        // Passing true resets the cursor to 0 and asks for a first page.
        viewModel.loadPage(true)
    }

    override fun initView(rootView: View) {
        rootView.findViewById<View>(R.id.tvHome).setOnClickListener(RefundOrdersHomeClickListener)
        recyclerView = rootView.findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                    // getDrawable can return null, and the !! would crash here.
                    setDrawable(ContextCompat.getDrawable(context, R.drawable.divider_line_horizontal_10dp)!!)
                }
            )
            adapter = this@RefundOrdersFragment.adapter
        }
        refreshLayout = rootView.findViewById<View>(R.id.refreshLayout) as RefreshLayout
        refreshLayout.run {
            setEnableRefresh(true)
            setEnableAutoLoadMore(true)
            // A refresh passes true and restarts from cursor 0; load-more passes false and
            // continues from the view model's cursor.
            setOnRefreshListener(RefundOrdersRefreshListener(this@RefundOrdersFragment))
            setOnLoadMoreListener(RefundOrdersLoadMoreListener(this@RefundOrdersFragment))
            setReboundDuration(50)
        }
    }

    override fun getLayoutId() = R.layout.refresh_list

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun newInstance() = RefundOrdersFragment()
    }
}

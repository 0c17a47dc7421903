/*
 * Shows one tab of buyer orders, chosen by the integer type passed to newInstance. initData reads
 * the type and builds the adapter, initViewModel ties the view model's LiveData to
 * BuyerOrdersObserver, initView wires the list and refresh layout, and loadData requests the first
 * page. The listeners and the observer reach back into the public lateinit fields, so those must
 * be set before any of them runs. Order events from EventBus reload the first page only on the
 * tabs each handler names, and a pay event can also move the host activity back to page 0.
 */
package app.order.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import app.log.LogUtils
import app.order.event.CancelOrderEvent
import app.order.event.ConfirmOrderEvent
import app.order.event.OrderPayEvent
import app.order.ui.OrderPageCallback
import app.order.list.adapter.BuyerOrdersAdapter
import com.cymerio.howugo.R
import com.scwang.smart.refresh.layout.api.RefreshLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 订单列表
 */
class BuyerOrdersFragment : BaseFragment() {

    lateinit var viewModel: BuyerOrdersViewModel
    lateinit var refreshLayout: RefreshLayout
    lateinit var recyclerView: RecyclerView
    lateinit var adapter: BuyerOrdersAdapter
    /**
     * Tab selector taken from the "type" argument. The event handlers compare it with fixed values
     * to decide whether this tab reloads.
     */
    var type: Int = 0


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCancelOrder(event: CancelOrderEvent) {
        LogUtils.d("BuyerOrdersFragment", "onCancelOrder ${event.orderId}")
        // Only tabs 0 and 1 reload after a cancel; the other tabs keep their current list.
        if (type == 0 || type == 1) {
            viewModel.loadPage(type = type)
        }
    }

    /**
     *  确认收货
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onConfirmOrder(event: ConfirmOrderEvent) {
        LogUtils.d("BuyerOrdersFragment", "onConfirmOrder $type ${event.orderId}")
        // Only tabs 0 and 3 reload after a confirm.
        if (type == 0 || type == 3) {
            viewModel.loadPage(type = type)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Paired with the unregister in onDestroyView, so events reach the fragment only while its
        // view exists. EventBus throws if the same subscriber is registered twice.
        EventBus.getDefault().register(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    /**
     * 支付成功
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPaySuccessOrder(event: OrderPayEvent) {
        LogUtils.d("BuyerOrdersFragment", "onPaySuccessOrder ${event.orderId}")
        // Tabs 1 and 2 reload their first page after a payment.
        if (type == 1 || type == 2) {
            viewModel.loadPage(type = type)
        }
        (activity as? OrderPageCallback)?.run {
            // A host activity that implements OrderPageCallback and is showing this non-zero tab
            // switches to page 0. For example, type 1 with current page 1 goes to page 0, and type
            // 2 with current page 1 stays put. Tab 0 never triggers a switch.
            if (type != 0) {
                if (getCurrentPage() == type) {
                    setCurrentPage(0)
                }
            }
        }
    }


    override fun initData() {
        adapter = BuyerOrdersAdapter()
        // Bundle.getInt returns 0 for a missing key, and missing arguments also give 0, so the
        // default tab is 0.
        type = arguments?.getInt("type") ?: 0
    }

    override fun initViewModel() {
        super.initViewModel()
        // The view model is scoped to this fragment, so each tab has its own cursor and LiveData.
        viewModel = ViewModelProviders.of(this)[BuyerOrdersViewModel::class.java]
        //订单
        viewModel.orders.observe(this, BuyerOrdersObserver(this))
    }

    override fun loadData() {
        viewModel.loadPage(type = type)
    }

    // 仅当 type 为 0 时重新加载
    fun reloadAllOrders() {
        // The isAdded check skips the reload when the fragment is not attached.
        if (isAdded) {
            if (type == 0) {
                viewModel.loadPage(type = type)
            }
        }
    }

    override fun initView(rootView: View) {
        rootView.findViewById<View>(R.id.tvHome).setOnClickListener(BuyerOrdersHomeClickListener)
        recyclerView = rootView.findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                    // getDrawable can return null, and the !! turns that into a crash while the
                    // view is being built.
                    setDrawable(ContextCompat.getDrawable(context, R.drawable.divider_line_horizontal_10dp)!!)
                }
            )
            // This is qualified so it takes the fragment's adapter field rather than the
            // RecyclerView's own adapter property inside apply.
            adapter = this@BuyerOrdersFragment.adapter
        }
        refreshLayout = rootView.findViewById<View>(R.id.refreshLayout) as RefreshLayout
        refreshLayout.run {
            setEnableRefresh(true)
            setEnableAutoLoadMore(true)
            // A refresh reloads from cursor 0, and a load-more continues from the view model's
            // last cursor.
            setOnRefreshListener(BuyerOrdersRefreshListener(this@BuyerOrdersFragment))
            setOnLoadMoreListener(BuyerOrdersLoadMoreListener(this@BuyerOrdersFragment))
            setReboundDuration(50)
        }
    }

    override fun getLayoutId() = R.layout.refresh_list

    companion object {
        @JvmStatic
        fun newInstance(type: Int) = BuyerOrdersFragment().apply {
            arguments = Bundle().apply {
                putInt("type", type)
            }
        }
    }
}

/*
 * Shows the favorite goods as a paged list with pull-to-refresh, load-more and an empty view,
 * above a recommended-goods child fragment. Refresh and load-more listeners ask FavoriteViewModel
 * for pages. Observers registered in initViewModel feed pages, delete results and removed ids back
 * into the adapter and the views. A login event clears the list and refreshes it. The lateinit
 * fields are set in initData, initViewModel and initView, and must be set before any listener or
 * observer reads them.
 */
package app.favorite

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import app.dialog.ListDialog
import app.dialog.MenuItem
import app.favorite.adapter.FavoriteAdapter
import app.login.event.LoginSuccessEvent
import app.statistics.StatisticsReporter
import com.cymerio.howugo.R
import com.cymerio.howugo.ui.favorite.model.FavoriteGoods
import com.cymerio.howugo.ui.shopping.RecommendListFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 我的收藏页面
 */
class FavoriteFragment : BaseFragment() {

    companion object {
        /**
         * 新建实例
         */
        fun newInstance(showBack: Boolean = false): FavoriteFragment {
            return FavoriteFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("showBack", showBack)
                }
            }
        }
    }

    lateinit var viewModel: FavoriteViewModel
    lateinit var recyclerView: RecyclerView
    lateinit var refreshLayout: RefreshLayout
    lateinit var adapter: FavoriteAdapter
    lateinit var emptyView: View

    // 页面布局资源
    override fun getLayoutId(): Int = 2131493008

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy, so login events reach the fragment even
        // while its view is destroyed and recreated.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogin(event: LoginSuccessEvent) {
        // The list is cleared even when there is no view. The refresh and the empty-view update
        // need one, because updateEmptyView calls requireView, which throws when there is no view.
        adapter.setGoods(emptyList())
        if (view == null) return
        refreshLayout.autoRefresh()
        updateEmptyView()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun initData() {
        super.initData()
        // The adapter is created here, and initView's setAdapter reads this lateinit field, so
        // initData must run first.
        adapter = FavoriteAdapter().apply {
            listener = FavoriteActionListener(this@FavoriteFragment)
        }
        trackFavorList()
    }

    override fun initViewModel() {
        super.initViewModel()
        viewModel = ViewModelProviders.of(this).get(FavoriteViewModel::class.java)
        // Each observer is bound to this fragment's lifecycle, so it stops receiving updates once
        // the fragment is destroyed.
        viewModel.favoriteList.observe(this, GoodsListObserver(this))
        viewModel.favoriteState.observe(this, ToastObserver(this))
        viewModel.deletedSpuId.observe(this, ItemCountObserver(this))
    }

    override fun loadData() {
        // The initial load asks for the list from the start, passing true just as RefreshListener
        // does.
        viewModel.loadFavoriteList(true)
    }

    private fun trackFavorList() {
        StatisticsReporter.report("ev_favor_list")
    }

    /**
     * 更新空视图
     */
    fun updateEmptyView() {
        val emptyView: TextView = requireView().findViewById(R.id.emptyView)
        // The empty view is visible only when the adapter reports zero items, for example after
        // the last favorite is deleted.
        val vis = if (adapter.itemCount == 0) View.VISIBLE else View.GONE
        emptyView.visibility = vis
    }

    /**
     * 显示商品长按操作菜单
     */
    fun showGoodsMenu(goods: FavoriteGoods) {
        // Index 0 deletes and index 1 cancels; GoodsMenuListener acts only on index 0.
        val items = arrayOf(
                MenuItem(getString(R.string.favor_menu_action_del), 0),
                MenuItem(getString(R.string.favor_menu_action_cancel), 1))
        context?.run {
            ListDialog(this, items.toList(), GoodsMenuListener(this@FavoriteFragment, goods))
                    .show()
        }
    }

    override fun initView(rootView: View) {
        recyclerView = rootView.findViewById(R.id.recyclerView)
        recyclerView.run {
            // Nested scrolling is turned off for the list; the page's scroll position is tracked
            // on the NestedScrollView instead.
            isNestedScrollingEnabled = false
            val layoutManager = LinearLayoutManager(context)
            setLayoutManager(layoutManager)
            setAdapter(this@FavoriteFragment.adapter)
        }

        refreshLayout = rootView.findViewById<View>(R.id.refreshLayout) as RefreshLayout
        refreshLayout.run {
            // Load-more stays enabled here; GoodsListObserver later switches auto load-more and
            // the no-more-data state from each page.
            setEnableLoadMore(true)
            setOnRefreshListener(RefreshListener(this@FavoriteFragment))
            setOnLoadMoreListener(LoadMoreListener(this@FavoriteFragment))
        }
        refreshLayout.setReboundDuration(200)
        emptyView = rootView.findViewById(R.id.emptyView)
        // 实现推荐商品列表
        val recommendListFragment = childFragmentManager.findFragmentById(R.id.bottomFragment) as RecommendListFragment
        val scrollView = rootView.findViewById<NestedScrollView>(R.id.scrollView)
        scrollView.setOnScrollChangeListener(ScrollListener(recommendListFragment))
    }

    override fun removeOverlays() {
        // Clears the loading and error states, then hides the empty view.
        super.removeOverlays()
        emptyView.visibility = View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}

/*
 * Shows the goods of one category in a two-column staggered grid with pull-to-refresh and
 * load-more. The category id and name come from the arguments that newInstance builds. A refresh
 * passes true and load-more passes false to GoodsViewModel.loadGoodsList. Results come back
 * through the view model's goods LiveData to GoodsListPageObserver, which fills the adapter and
 * stops the indicators. The listeners and loadData read the lateinit viewModel, so initViewModel
 * must run before any load is triggered.
 */
package app.market.category

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.base.BaseFragment
import app.market.category.adapter.RecommendGoodsAdapter
import app.statistics.StatisticsReporter
import app.text.empty
import app.ui.ext.SpaceItemDecoration
import app.util.dp2Px
import androidx.lifecycle.ViewModelProviders
import com.cymerio.howugo.R
import com.cymerio.ui.widget.EmptyRecyclerView
import com.scwang.smart.refresh.layout.api.RefreshLayout

class GoodsListFragment : BaseFragment() {

    companion object Factory {
        /**
         * Stores the id and name in the arguments bundle so readArguments can restore them when
         * the fragment is recreated.
         */
        fun newInstance(categoryId: Int, categoryName: String): GoodsListFragment {
            val args = Bundle()
            args.putInt("categoryId", categoryId)
            args.putString("categoryName", categoryName)
            return GoodsListFragment().apply { arguments = args }
        }
    }

    lateinit var viewModel: GoodsViewModel

    lateinit var mRecyclerView: EmptyRecyclerView
    lateinit var mRefreshLayout: RefreshLayout

    /**
     * Defaults to 0 until readArguments runs, and stays 0 if the argument is missing.
     */
    var categoryId = 0

    val adapter = RecommendGoodsAdapter()

    var categoryName = String.empty()

    override fun getLayoutId(): Int = R.layout.fragment_goods

    override fun onResume() {
        super.onResume()
        // Reports the tab view only while the parent fragment is visible. Because the pager
        // resumes only its current page, this reports the tab when it is selected.
        if (parentFragment?.isVisible == true) {
            trackCategoryTab()
        }
    }

    override fun hideBackIcon() {
        super.hideBackIcon()
        actionBar?.backIcon?.visibility = View.GONE
    }

    override fun readArguments() {
        super.readArguments()
        categoryId = arguments?.getInt("categoryId", 0) ?: 0
        // A missing name becomes an empty string, so tracking never sends null.
        categoryName = arguments?.getString("categoryName").orEmpty()
    }

    override fun initViewModel() {
        super.initViewModel()
        viewModel = ViewModelProviders.of(this).get(GoodsViewModel::class.java)
        // The observer is tied to this fragment's lifecycle, so updates stop while it is not
        // started.
        viewModel.goods.observe(this, GoodsListPageObserver(this))
    }

    override fun loadData() {
        // Uses the same arguments as a pull-to-refresh, which asks for the first page of this
        // category.
        viewModel.loadGoodsList(categoryId, true, null)
    }

    /**
     * Scroll to top
     * */
    fun scrollToTop() {
        // The isAdded guard skips the scroll when the fragment is not attached to an activity.
        if (isAdded) {
            mRecyclerView.smoothScrollToPosition(0)
        }
    }

    fun trackCategoryTab() {
        StatisticsReporter.report(
            "ev_category_tab", mapOf(
                "name" to categoryName
            )
        )
    }

    fun autoRefresh() {
        // Same guard as scrollToTop. When it passes, the refresh fires GoodsRefreshListener.
        if (isAdded) {
            mRefreshLayout.autoRefresh()
        }
    }

    override fun initView(rootView: View) {
        //RecyclerView
        mRecyclerView = rootView.findViewById(R.id.recyclerView)
        // Two columns; the decoration below gets the same span count and an 8 dp gap converted to
        // pixels.
        mRecyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        mRecyclerView.addItemDecoration(SpaceItemDecoration(2, mRecyclerView.context.dp2Px(8F), true))
        mRecyclerView.adapter = adapter

        mRefreshLayout = rootView.findViewById<View>(R.id.refreshLayout) as RefreshLayout
        mRefreshLayout.apply {
            setEnableRefresh(true)
            // Both listeners hold this fragment and read its viewModel and categoryId each time
            // they fire.
            setOnRefreshListener(GoodsRefreshListener(this@GoodsListFragment))
            setOnLoadMoreListener(GoodsLoadMoreListener(this@GoodsListFragment))
        }
        val emptyView = rootView.findViewById<View>(R.id.layout_empty)
        // EmptyRecyclerView manages the empty layout against the adapter contents, and the layout
        // starts hidden here.
        mRecyclerView.setEmptyView(emptyView)
        emptyView.visibility = View.GONE
        // Starts a refresh after 200 ms, which calls GoodsRefreshListener and so performs the
        // first load.
        mRefreshLayout.autoRefresh(200)
    }
}

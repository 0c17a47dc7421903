/*
 * Shows recommended goods in a two-column staggered grid with pull-to-refresh. initData obtains a
 * GoodsViewModel and observes its goods through RecommendDataObserver, which is handed this
 * fragment. initView wires the list and the refresh layout. onActivityCreated then triggers the
 * first load, so viewModel must already be set by then. stopRefreshing lets outside code end the
 * refresh animation.
 */
package com.cymerio.howugo.ui.shopping

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.base.BaseFragment
import app.market.category.GoodsViewModel
import app.market.category.adapter.RecommendGoodsAdapter2
import app.shopping.cart.ui.RecommendDataObserver
import app.shopping.cart.ui.RecommendRefreshListener
import app.ui.ext.SpaceItemDecoration
import app.util.dp2Px
import com.cymerio.howugo.R
import com.cymerio.ui.widget.EmptyRecyclerView
import com.scwang.smart.refresh.layout.api.RefreshLayout

class RecommendListFragment : BaseFragment() {

    companion object {
        fun create(): RecommendListFragment {
            return RecommendListFragment()
        }
    }

    /**
     * Assigned in initData; reading it earlier throws because it is lateinit.
     */
    internal lateinit var viewModel: GoodsViewModel
    private lateinit var recyclerView: EmptyRecyclerView
    internal lateinit var mRefreshLayout: RefreshLayout
    internal lateinit var mRecommendTitleIv: ImageView
    internal val mAdapter = RecommendGoodsAdapter2()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Issues the initial goods request with fixed arguments; results arrive through the
        // observer registered in initData.
        viewModel.loadGoodsList(1, true, null, 20)
    }

    override fun initData() {
        super.initData()
        viewModel = ViewModelProviders.of(this).get(GoodsViewModel::class.java)
        // The observer is bound to this fragment as its lifecycle owner, so updates stop once the
        // fragment is destroyed.
        viewModel.goods.observe(this, RecommendDataObserver(this))
    }

    override fun getLayoutId(): Int = R.layout.fragment_recommend_goods

    /**
     * Called from outside this file to end the pull-to-refresh indicator once loading finishes.
     */
    fun stopRefreshing() {
        mRefreshLayout.finishRefresh()
    }
    override fun initView(rootView: View) {
        super.initView(rootView)
        mRecommendTitleIv = rootView.findViewById(R.id.ivRecommendTitle)
        recyclerView = rootView.findViewById<EmptyRecyclerView>(R.id.recyclerView).apply {
            isNestedScrollingEnabled = false
            setHasFixedSize(true)
            layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
            // Span count 2 matches the grid's two columns, and 8dp is converted to pixels for the
            // item spacing.
            addItemDecoration(SpaceItemDecoration(2, context.dp2Px(8f), true))
            adapter = mAdapter
        }

        // The view found by id is cast to the RefreshLayout interface, so the layout must hold a
        // matching implementation or the cast throws.
        mRefreshLayout = (rootView.findViewById<View>(R.id.layout_refresh) as RefreshLayout).apply {
            setEnableLoadMore(true)
            // Pull-to-refresh is routed to a listener that is given this fragment.
            setOnRefreshListener(RecommendRefreshListener(this@RecommendListFragment))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

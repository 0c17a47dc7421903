/*
 * Shows goods search results in a scrolling list backed by a SearchViewModel of its own. Observers
 * for results and loading state, and the scroll, load-more and sort listeners, are each built with
 * this fragment. A search clears the old list, shows loading, stores the keyword, asks the view
 * model, then resets the sort row to its composite item. search relies on initViewModel and
 * initView having run, since it reads the lateinit viewModel and sort view.
 */
package com.cymerio.howugo.ui.search

import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import app.text.empty
import com.cymerio.howugo.R
import search.adapter.GoodsAdapter
import app.search.ui.SearchGoodsObserver
import app.search.ui.SearchGoodsRefreshListener
import app.search.ui.SearchGoodsScrollListener
import app.search.ui.SearchGoodsTypeListener
import app.search.ui.SearchLoadingObserver
import app.search.ui.SearchViewModel
import com.cymerio.howugo.ui.search.widget.SortItemsView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import kotlinx.android.synthetic.main.fragment_search_goods.*

class SearchGoodsFragment : BaseFragment() {
    override fun getLayoutId() = R.layout.fragment_search_goods
    internal val goodsAdapter = GoodsAdapter()
    var recyclerView: RecyclerView? = null
    internal lateinit var viewModel: SearchViewModel
    // Last keyword passed to search; starts empty.
    internal var keyword = String.empty()
    internal lateinit var mSortItemsView: SortItemsView
    internal lateinit var mRefreshLayout: RefreshLayout

    override fun initViewModel() {
        super.initViewModel()
        // ViewModelProviders.of(this) scopes the view model to this fragment, so it is not the
        // instance the other search fragments get.
        viewModel = ViewModelProviders.of(this).get(SearchViewModel::class.java)
        viewModel.goodsResult.observe(this, SearchGoodsObserver(this))
        viewModel.loading.observe(this, SearchLoadingObserver(this))
    }

    override fun initView(rootView: View) {
        recyclerView = rootView.findViewById<RecyclerView>(R.id.recyclerView).apply {
            adapter = goodsAdapter
            layoutManager = LinearLayoutManager(context)
            addOnScrollListener(SearchGoodsScrollListener(this@SearchGoodsFragment))
        }
        // Only loading more is enabled, both on demand and automatically at the list end;
        // pull-to-refresh is off.
        mRefreshLayout = (rootView.findViewById<View>(R.id.refresh) as RefreshLayout).apply {
            setEnableLoadMore(true)
            setEnableAutoLoadMore(true)
            setEnableRefresh(false)
            setOnLoadMoreListener(SearchGoodsRefreshListener(this@SearchGoodsFragment))
        }
        mSortItemsView = rootView.findViewById<SortItemsView>(R.id.sortItems).apply {
            setListener(SearchGoodsTypeListener(this@SearchGoodsFragment))
        }
    }

    fun search(keyword: String) {
        // Returns quietly while the fragment is not added to an activity.
        if (!isAdded) return
        emptyView.visibility = View.GONE
        goodsAdapter.replaceGoods(emptyList())
        showLoading()
        this.keyword = keyword
        viewModel.searchGoods(keyword)
        mSortItemsView.selectCompositeItem()
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    companion object
}

/*
 * Shows the search history inside the search screen. initViewModel observes historyList and starts
 * loadHistory, and each delivered list goes to updateHistory, which hides the list, title and
 * divider when it is empty. mHistoryView is assigned in initView, so that must run before the
 * first history list arrives.
 */
package com.cymerio.seeding.ui

import android.view.View

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cymerio.seeding.R

import app.base.BaseFragment
import app.seeding.ui.listener.SearchBindGoodsListener
import app.seeding.ui.listener.SearchBindResultObserver
import search.adapter2.SearchResultAdapter
import app.seeding.model.GoodsModel
import app.seeding.viewmodel.SearchViewModel

import kotlinx.android.synthetic.main.search_seeding_bind_fragment.*

class SearchBindFragment : BaseFragment() {

    private val historyAdapter = SearchResultAdapter()
    lateinit var mHistoryView: RecyclerView
    internal lateinit var mViewModel: SearchViewModel

    override fun getLayoutId() = R.layout.search_seeding_bind_fragment

    override fun initViewModel() {
        // Scoped to this fragment, so this is a separate SearchViewModel instance from the one the
        // hosting activity gets.
        mViewModel = ViewModelProviders.of(this).get(SearchViewModel::class.java)
        mViewModel.historyList.observe(this, SearchBindResultObserver(this))
        mViewModel.loadHistory()
    }

    override fun initView(rootView: View) {
        mHistoryView = rootView.findViewById<RecyclerView>(R.id.historyItemsView).apply {
            adapter = historyAdapter
            layoutManager = LinearLayoutManager(rootView.context)
        }
    }

    override fun initListeners() {
        super.initListeners()
        historyAdapter.setGoodsActionListener(SearchBindGoodsListener(this))
    }

    // An empty list hides all three views, but it is still passed to the adapter so any old items
    // are cleared.
    internal fun updateHistory(list: List<GoodsModel>) {
        if (list.isEmpty()) {
            mHistoryView.visibility = View.GONE
            historyTitleTv.visibility = View.GONE
            historyLine.visibility = View.GONE
        } else {
            mHistoryView.visibility = View.VISIBLE
            historyTitleTv.visibility = View.VISIBLE
            historyLine.visibility = View.VISIBLE
        }
        historyAdapter.setItems(list)
    }

}

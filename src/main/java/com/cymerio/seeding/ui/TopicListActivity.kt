/*
 * Lets the user search topics by typing and pick one from a pageable list. Typing in keyEt goes to
 * a text watcher, and each topic page from the ViewModel goes to an observer, both given this
 * activity; the companion getters expose the private adapter and ViewModel to them. Only load-more
 * is enabled, since pull-to-refresh is turned off. On each resume the input field takes focus and
 * a delayed runnable is posted for the keyboard.
 */
package com.cymerio.seeding.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseActivity
import app.seeding.ui.listener.ShowKeyboardRunnable2
import app.seeding.ui.listener.TopicListCloseListener
import app.seeding.ui.listener.TopicListObserver
import app.seeding.ui.listener.TopicListRefreshListener
import app.seeding.ui.listener.TopicSearchWatcher
import app.seeding.ui.listener.TopicSelectListener2
import search.adapter2.TopicAdapter
import app.seeding.viewmodel.SeedingTopicViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.cymerio.seeding.R
import kotlinx.android.synthetic.main.activity_seeding_search_list.*

@Route(path = "/seeding/topic")
class TopicListActivity : BaseActivity() {
    // Assigned in initListeners, so initListeners must have run before initViews reads it, or the
    // lateinit access throws.
    private lateinit var adapter: TopicAdapter
    private lateinit var viewModel: SeedingTopicViewModel

    override fun getDefaultStatusBarFlags(): Int = 192

    override fun getLayoutId() = R.layout.activity_seeding_search_list

    override fun initViews() {
        super.initViews()
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.setEmptyView(emptyInvitee)
        emptyInvitee.visibility = View.GONE

        refreshLayout.setEnableLoadMore(true)
        // Pull-to-refresh is off; new pages come only through load-more or the search watcher.
        refreshLayout.setEnableRefresh(false)
        refreshLayout.setOnLoadMoreListener(TopicListRefreshListener(this))
        searchBtn.setOnClickListener(TopicListCloseListener(this))
        keyEt.addTextChangedListener(TopicSearchWatcher(this))
    }

    override fun initListeners() {
        super.initListeners()
        adapter = TopicAdapter().also {
            it.listener = TopicSelectListener2(this@TopicListActivity)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
    }

    override fun onResume() {
        super.onResume()
        // Posting with a delay of 500 lets the window settle before the keyboard runnable runs; it
        // runs on every resume, not just the first.
        keyEt.requestFocus()
        keyEt.postDelayed(ShowKeyboardRunnable2(this), 500)
    }

    private fun initViewModel() {
        viewModel = ViewModelProviders.of(this).get(SeedingTopicViewModel::class.java)
        viewModel.topicPage.observe(this@TopicListActivity, TopicListObserver(this))
    }

    companion object {

        fun getAdapter(activity: TopicListActivity): TopicAdapter {
            return activity.adapter
        }

        fun getViewModel(activity: TopicListActivity): SeedingTopicViewModel {
            return activity.viewModel
        }
    }
}

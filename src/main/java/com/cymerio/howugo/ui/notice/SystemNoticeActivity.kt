/*
 * Displays system notices in a paged list with pull-to-refresh and load-more. onCreate binds the
 * RecyclerView to a NoticeAdapter and hands this activity to the adapter listener and both refresh
 * listeners. It then creates a NoticeViewModel whose pageResultLive is observed by
 * SystemNoticeObserver. Opening the screen and retrying both call loadPage(true).
 */
package com.cymerio.howugo.ui.notice

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import app.base.BaseActivity
import app.ui.notice.system.ActivityNoticeListener
import app.ui.notice.system.NoticeLoadMoreListener
import app.ui.notice.system.NoticeRefreshListener
import app.ui.notice.system.SystemNoticeObserver
import app.ui.notice.system.adapter.NoticeAdapter
import app.ui.notice.system.viewmodel.NoticeViewModel
import com.cymerio.howugo.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout

@Route(path = "/system/notice")
class SystemNoticeActivity : BaseActivity() {
    /**
     * Assigned only in initViewModel, so onRetry throws if it runs before onCreate has finished.
     */
    internal lateinit var mViewModel: NoticeViewModel
    internal val adapter = NoticeAdapter()
    override fun getLayoutId(): Int = R.layout.activity_system_notice

    override fun onRetry() {
        mViewModel.loadPage(true)
    }

    override fun getDefaultStatusBarFlags(): Int {
        return 192
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        adapter.listener = ActivityNoticeListener(this)
        //是否启用上拉加载功能
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableRefresh(true)
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener(NoticeRefreshListener(this))
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnLoadMoreListener(NoticeLoadMoreListener(this))
        // Runs last so the adapter and refresh listeners are in place before the first page result
        // can arrive.
        initViewModel()
    }

    fun initViewModel() {
        mViewModel = ViewModelProviders.of(this).get(NoticeViewModel::class.java)
        // With this activity as owner, results reach the observer only while it is started, and
        // the observer is removed when the activity is destroyed.
        mViewModel.pageResultLive.observe(this, SystemNoticeObserver(this))
        mViewModel.loadPage(true)
    }
}

/*
 * Lists the people the user has invited, with pull-to-refresh, load-more and an empty view, fed by
 * InviteeViewModel through InviteeListObserver. As in the goods list, initListeners must create
 * the adapter before initViews attaches it. onCreate sets up the view model and triggers the first
 * refresh. The invite button uses OpenInviteGoodsClickListener, a single object rather than a
 * per-activity instance.
 */
package com.cymerio.howugo.ui.invitee

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.cymerio.howugo.R
import app.base.BaseActivity
import app.invite.list.InviteeActionListener
import app.invite.list.InviteeListObserver
import app.invite.list.InviteeLoadMoreListener
import app.invite.list.InviteeRefreshListener
import app.invite.list.InviteeViewModel
import app.invite.list.OpenInviteGoodsClickListener
import ui.market.list.InviteeAdapter
import kotlinx.android.synthetic.main.activity_invitee_list.*

/**
 * 邀请他人 - 列表
 */
@Route(path = "/invitee/list")
class InviteeListActivity : BaseActivity() {

    lateinit var mViewModel: InviteeViewModel
    lateinit var mAdapter: InviteeAdapter

    override fun getLayoutId() = R.layout.activity_invitee_list

    override fun getDefaultStatusBarFlags() = 192

    override fun initListeners() {
        mAdapter = InviteeAdapter()
        mAdapter.setOnInviteeClickListener(InviteeActionListener(this))
    }

    override fun initViews() {
        recyclerView.adapter = mAdapter
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.setEmptyView(emptyInvitee)
        // Hidden at start so it does not appear before the first page arrives; after that, its
        // visibility is left to the recycler view's empty-view handling.
        emptyInvitee.setVisibility(View.GONE)
        refreshLayout.setEnableRefresh(true)
        refreshLayout.setOnLoadMoreListener(InviteeLoadMoreListener(this))
        refreshLayout.setOnRefreshListener(InviteeRefreshListener(this))
        inviteBtn.setOnClickListener(OpenInviteGoodsClickListener)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
    }

    private fun initViewModel() {
        mViewModel = ViewModelProviders.of(this).get(InviteeViewModel::class.java)
        mViewModel.pages.observe(this, InviteeListObserver(this))
        // Fires the refresh listener once when the screen opens, which loads the first page.
        refreshLayout.autoRefresh()
    }
}

/*
 * Shows goods for inviting others in a two-column grid, with pull-to-refresh and load-more, fed by
 * InviteGoodsViewModel. initListeners builds the adapter that initViews attaches, so it must run
 * first or the lateinit access throws. onCreate gets the view model, observes its pages with
 * InviteGoodsPageObserver and starts an automatic refresh. WxAuthApi is registered there and
 * unregistered in onDestroy.
 */
package com.cymerio.howugo.ui.invitee

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.cymerio.howugo.R
import app.base.BaseActivity
import app.invite.list.InviteGoodsLoadMoreListener
import app.invite.list.InviteGoodsPageObserver
import app.invite.list.InviteGoodsRefreshListener
import app.invite.list.InviteGoodsSpanSizeLookup
import app.invite.list.InviteGoodsViewModel
import app.invite.list.InviteRuleClickListener
import app.invite.list.RecommendGoodsClickListener
import ui.market.list.RecommendGoodsAdapter
import wechat.share.WxAuthApi
import kotlinx.android.synthetic.main.activity_invite_goods_list.*

/**
 * 邀请他人 - 列表
 */
@Route(path = "/invite/goods")
class InviteGoodsListActivity : BaseActivity() {

    lateinit var mViewModel: InviteGoodsViewModel
    lateinit var mAdapter: RecommendGoodsAdapter
    // It is registered in onCreate and unregistered in onDestroy, which ties it to this activity's
    // lifetime.
    private val lifecycleDelegate = WxAuthApi()

    override fun getLayoutId() = R.layout.activity_invite_goods_list

    override fun getDefaultStatusBarFlags() = 192

    override fun initListeners() {
        mAdapter = RecommendGoodsAdapter()
        mAdapter.setOnGoodsClickListener(RecommendGoodsClickListener(this))
    }

    override fun initViews() {
        recyclerView.adapter = mAdapter
        // Two spans; InviteGoodsSpanSizeLookup chooses how many of them each item covers.
        val layoutManager = GridLayoutManager(this, 2, RecyclerView.VERTICAL, false)
        layoutManager.spanSizeLookup = InviteGoodsSpanSizeLookup(this)
        recyclerView.layoutManager = layoutManager
        refreshLayout.setEnableRefresh(true)
        refreshLayout.setOnLoadMoreListener(InviteGoodsLoadMoreListener(this))
        refreshLayout.setOnRefreshListener(InviteGoodsRefreshListener(this))
        inviteBtn.setOnClickListener(InviteRuleClickListener(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
        lifecycleDelegate.register()
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycleDelegate.unregister()
    }

    // Runs after super.onCreate because it touches refreshLayout. It sets mViewModel before
    // autoRefresh fires the refresh listener.
    private fun initViewModel() {
        mViewModel = ViewModelProviders.of(this).get(InviteGoodsViewModel::class.java)
        mViewModel.pages.observe(this, InviteGoodsPageObserver(this))
        refreshLayout.autoRefresh()
    }

}

/*
 * Lists an agent's links in a RecyclerView inside a refresh layout that supports pull-to-refresh
 * and load-more. The adapter is created in initListeners and attached in initViews, so the base
 * class must call initListeners first or the lateinit mAdapter access throws. Every onResume
 * starts a refresh, and the observer on mViewModel.agentLinks is handed this activity. While the
 * activity exists it is registered on EventBus so that a ReLoginEvent opens the login route.
 */
package com.cymerio.howugo.ui.agent

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.cymerio.howugo.R
import app.base.BaseActivity
import app.login.event.ReLoginEvent
import app.agent.adapter.AgentLinksAdapter
import app.agent.form.AgentLinkListener
import app.agent.form.AgentLinksCreateClickListener
import app.agent.form.AgentLinksLoadMoreListener
import app.agent.form.AgentLinksObserver
import app.agent.form.AgentLinksRefreshListener
import app.agent.viewmodel.AgentLinksViewModel
import menu.popup.PopupMenu
import kotlinx.android.synthetic.main.activity_agent_links.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/agent/links")
class AgentLinksActivity : BaseActivity() {
    /**
     * Nullable here: onCreate replaces it with the raw intent extra, which stays null when the
     * extra is missing.
     */
    @Autowired(name = "agentId")
    @JvmField
    var agentId: String? = null
    private var backDialog: PopupMenu<Int>? = null
    lateinit var mViewModel: AgentLinksViewModel
    lateinit var mAdapter: AgentLinksAdapter

    /**
     * Depends on mAdapter already existing.
     */
    override fun initViews() {
        super.initViews()
        recyclerView.also {
            it.adapter = mAdapter
            it.layoutManager = LinearLayoutManager(this)
            it.setEmptyView(emptyLinks)
        }
        // The empty view starts hidden.
        emptyLinks.visibility = View.GONE
        refreshLayout.setEnableRefresh(true)
        refreshLayout.setOnRefreshListener(AgentLinksRefreshListener(this))
        refreshLayout.setOnLoadMoreListener(AgentLinksLoadMoreListener(this))
        createBtn.setOnClickListener(AgentLinksCreateClickListener(this))

    }

    override fun initListeners() {
        super.initListeners()
        mAdapter = AgentLinksAdapter()
        mAdapter.listener = AgentLinkListener(this)
    }

    /**
     * finish and onBackPressed follow the same rule: if backDialog is showing, it is dismissed and
     * the activity stays open. Otherwise the normal close runs. A null backDialog falls through to
     * the normal close.
     */
    override fun finish() {
        backDialog.let {
            if (it?.isShowing() == true) it.dismiss()
            else super.finish()
        }
    }

    override fun onBackPressed() {
        backDialog.let {
            if (it?.isShowing() == true) it.dismiss()
            else super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        agentId = intent?.getStringExtra("agentId")
        setupViewModel()
        // Paired with the unregister in onDestroy. Without that unregister, the default EventBus
        // would keep a reference to the destroyed activity.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread, so navigation can start directly, using this activity as the
     * context.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNeedLogin(event: ReLoginEvent){
        ARouter.getInstance().build("/login/login").navigation(this@AgentLinksActivity)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first, so the list reloads each time the screen
        // comes back into view.
        refreshLayout.autoRefresh()
    }

    private fun setupViewModel() {
        mViewModel = ViewModelProviders.of(this).get(AgentLinksViewModel::class.java)
        mViewModel.agentLinks.observe(this, AgentLinksObserver(this))
    }

    override fun getLayoutId() = R.layout.activity_agent_links

    override fun getDefaultStatusBarFlags() = 192

}

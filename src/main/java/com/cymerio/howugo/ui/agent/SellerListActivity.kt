/*
 * Shows a pull-to-refresh, paged list of sellers for the agent whose id comes in the launch
 * extras, with three filter tabs that each open a popup menu. onCreate reads the id, binds the
 * AgentViewModel's seller list LiveData to an observer and starts a refresh. The refresh,
 * load-more, tab, item and popup callbacks each receive this activity. Only one popup is tracked
 * in filterPopup, and back and finish close it before leaving the screen.
 */
package com.cymerio.howugo.ui.agent

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.cymerio.howugo.R
import com.cymerio.ui.widget.EmptyRecyclerView
import app.base.BaseActivity
import app.agent.adapter.SellersAdapter
import app.agent.form.SellerListRefreshListener
import app.agent.form.SellerListLoadMoreListener
import app.agent.form.SellerListFirstTabClickListener
import app.agent.form.SellerListSecondTabClickListener
import app.agent.form.SellerListThirdTabClickListener
import app.agent.form.SellerListItemCallback
import app.agent.form.SellerListDataObserver
import app.agent.form.SellerListPopupTypeOneCallback
import app.agent.form.SellerListPopupTypeTwoCallback
import app.agent.form.SellerListPopupTypeZeroCallback
import app.agent.viewmodel.AgentViewModel
import app.login.event.ReLoginEvent
import menu.popup.MenuItem
import menu.popup.PopupMenu
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/agent/sellers")
class SellerListActivity : BaseActivity() {

    /**
     * Set by ARouter injection and again in onCreate from the same "agentId" extra; stays null
     * when the extra is missing.
     */
    @Autowired(name = "agentId")
    @JvmField
    var agentId: String? = null

    /**
     * The one popup currently tracked; each show method dismisses it before replacing it, and its
     * tag ("1", "2" or "3") tells which tab opened it.
     */
    var filterPopup: PopupMenu<Int>? = null
    /**
     * Assigned in initListeners and read in initViews; reading it before initListeners runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mAdapter: SellersAdapter
    lateinit var mViewModel: AgentViewModel

    override fun getLayoutId(): Int {
        // layout resource
        return 2131492898
    }

    override fun getDefaultStatusBarFlags(): Int {
        return 192
    }

    /**
     * Wires the list, refresh layout and tabs, so the layout must already be inflated when this
     * runs.
     */
    override fun initViews() {
        super.initViews()
        (findViewById<EmptyRecyclerView>(R.id.recyclerView)).adapter = mAdapter
        (findViewById<EmptyRecyclerView>(R.id.recyclerView)).layoutManager = LinearLayoutManager(this)
        (findViewById<EmptyRecyclerView>(R.id.recyclerView)).setEmptyView(findViewById(R.id.emptySeller))
        // The empty placeholder starts hidden right after being handed to the list as its empty
        // view.
        findViewById<View>(R.id.emptySeller).visibility = View.GONE
        (findViewById<com.scwang.smart.refresh.layout.SmartRefreshLayout>(R.id.refreshLayout)).setEnableRefresh(true)
        (findViewById<com.scwang.smart.refresh.layout.SmartRefreshLayout>(R.id.refreshLayout)).setOnRefreshListener(SellerListRefreshListener(this))
        (findViewById<com.scwang.smart.refresh.layout.SmartRefreshLayout>(R.id.refreshLayout)).setOnLoadMoreListener(SellerListLoadMoreListener(this))
        // Each of the three tab containers gets its own click listener bound to this activity.
        findViewById<FrameLayout>(R.id.distinct1).setOnClickListener(SellerListFirstTabClickListener(this))
        findViewById<FrameLayout>(R.id.distinct2).setOnClickListener(SellerListSecondTabClickListener(this))
        findViewById<FrameLayout>(R.id.distinct3).setOnClickListener((SellerListThirdTabClickListener(this)))
    }

    override fun initListeners() {
        super.initListeners()
        this.mAdapter = SellersAdapter().apply {
            listener = SellerListItemCallback(this@SellerListActivity)
        }
    }

    override fun onBackPressed() {
        // A visible popup takes the back press: the first press only closes it, and a second press
        // leaves the screen.
        if (filterPopup?.isShowing() == true) {
            this@SellerListActivity.filterPopup?.dismiss()
        } else {
            super.onBackPressed()
        }
    }

    override fun finish() {
        // Guarded the same way, so a finish call while a popup shows only dismisses the popup and
        // the activity stays open until finish is called again.
        if (filterPopup?.isShowing() == true) {
            this@SellerListActivity.filterPopup?.dismiss()
        } else {
            super.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-reads the extra directly, so agentId is set even if injection did not run; a missing
        // extra gives null.
        agentId = intent?.getStringExtra("agentId")
        initViewModel()
        // Pairs with unregister in onDestroy; without that, the bus would keep a reference to the
        // destroyed activity.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Runs on the main thread whenever a ReLoginEvent is posted while this activity is registered,
     * and opens the login route.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNeedLogin(event: ReLoginEvent) {
        ARouter.getInstance().build("/login/login").navigation(this)
    }

    fun initViewModel() {
        // The model is scoped to this activity, and the observer is tied to its lifecycle, so
        // updates stop once it is destroyed.
        mViewModel = ViewModelProviders.of(this).get(AgentViewModel::class.java).apply {
            sellerListLiveData.observe(this@SellerListActivity, SellerListDataObserver(this@SellerListActivity))
        }
        // autoRefresh fires the refresh listener set in initViews; it needs the layout views, so
        // it runs after super.onCreate.
        findViewById<com.scwang.smart.refresh.layout.SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
    }

    fun showSellerTypeFilter(container: ViewGroup, selectedIndex: Int) {
        // Only the item whose value equals selectedIndex is marked; an index outside 0..4, such as
        // 5, leaves none marked.
        val menuData = listOf(
            MenuItem(value = 0, title = "全部", selected = selectedIndex == 0),
            MenuItem(value = 1, title = "合格小千", selected = selectedIndex == 1),
            MenuItem(value = 2, title = "试用小千", selected = selectedIndex == 2),
            MenuItem(value = 3, title = "筹备小千", selected = selectedIndex == 3),
            MenuItem(value = 4, title = "今日新增", selected = selectedIndex == 4)
        )
        // A second tap on the same tab closes its open popup
        if (filterPopup?.tag == "1" && filterPopup?.isShowing() != false) {
            filterPopup?.dismiss()
            return
        }
        // Closes another tab's open popup, e.g. tag "1" when this tab is tapped after tab 1, so
        // only one stays on screen.
        filterPopup?.dismiss()
        val popup = PopupMenu(menuData, SellerListPopupTypeZeroCallback(this, container), "1")
        // Marks the tab's first child selected while its popup is open.
        container.getChildAt(0)?.isSelected = true
        popup.show(container)
        // Stored so the next tap, back press or finish can find and close it.
        filterPopup = popup
    }

    fun showActiveFilter(container: ViewGroup, selectedIndex: Int) {
        // Same toggle-and-replace flow as showSellerTypeFilter, with tag "2" and four items;
        // indexes outside 0..3 mark none.
        val menuData = listOf(
            MenuItem(value = 0, title = "全部", selected = selectedIndex == 0),
            MenuItem(value = 1, title = "3天未活跃", selected = selectedIndex == 1),
            MenuItem(value = 2, title = "7天未活跃", selected = selectedIndex == 2),
            MenuItem(value = 3, title = "30天未活跃", selected = selectedIndex == 3)
        )
        if (filterPopup?.tag == "2" && filterPopup?.isShowing() != false) {
            filterPopup?.dismiss()
            return
        }
        filterPopup?.dismiss()
        val popup = PopupMenu(menuData, SellerListPopupTypeOneCallback(this, container), "2")
        container.getChildAt(0)?.isSelected = true
        popup.show(container)
        filterPopup = popup
    }

    fun showOrderFilter(container: ViewGroup, selectedIndex: Int) {
        // Same flow again with tag "3"; only the callback class and item titles differ from
        // showActiveFilter.
        val menuData = listOf(
            MenuItem(value = 0, title = "全部", selected = selectedIndex == 0),
            MenuItem(value = 1, title = "3天未开单", selected = selectedIndex == 1),
            MenuItem(value = 2, title = "7天未开单", selected = selectedIndex == 2),
            MenuItem(value = 3, title = "30天未开单", selected = selectedIndex == 3)
        )
        if (filterPopup?.tag == "3" && filterPopup?.isShowing() != false) {
            filterPopup?.dismiss()
            return
        }
        filterPopup?.dismiss()
        val popup = PopupMenu(menuData, SellerListPopupTypeTwoCallback(this, container), "3")
        container.getChildAt(0)?.isSelected = true
        popup.show(container)
        filterPopup = popup
    }

    companion object {

    }
}

/*
 * Hosts the app's main tab screen. onCreate builds the tab container and the fragment controller,
 * starts the cart count query, registers for EventBus events and asks the coupon service to check
 * for a newcomer coupon. Tab selection then comes from the launch or new intent, the back key and
 * the login check in selectInitialTab. Tab changes come back through onTabChanged to move the
 * indicator, and the EventBus registration made in onCreate is undone in onDestroy.
 */
package com.cymerio.howugo

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.cymerio.component.coupon.ICouponService
import com.cymerio.howugo.event.MainFeatureEvent
import com.cymerio.ui.outline.TabContainer
import app.base.BaseActivity
import app.coupon.SkuCouponStub
import app.login.LoginManager
import app.main.CartCountObserver
import app.main.MainTabListener
import app.main.TabChangeListener
import app.main.vm.AppMainViewModel
import ui.main.NavigateFragmentController
import ui.main.WebUrlProvider
import app.util.toast
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/app/main")
class MainActivity : BaseActivity(), TabChangeListener {
    companion object {
        internal fun getPagerAdapter(activity: MainActivity) = activity.pagerAdapter
        internal fun getTabContainer(activity: MainActivity) = activity.tabContainer

        /**
         * Only stores the index; selectInitialTab applies it later, and only for a logged-in user.
         */
        internal fun setPendingTab(activity: MainActivity, tabIndex: Int) {
            activity.tabIndex = tabIndex
        }
    }

    private var tabIndex = 0
    /**
     * Null until initTabs runs; every call on it goes through a safe call, so calls made earlier
     * do nothing.
     */
    internal var tabContainer: TabContainer? = null

    internal lateinit var pagerAdapter: NavigateFragmentController
    /**
     * Starts at 0, so the first back press on tab 0 always sees a gap above 2000 ms and shows the
     * toast.
     */
    private var lastBackPressTime = 0L
    /**
     * Written by MainActivity$$ARouter$$Autowired.inject and written again in initTabs from the
     * same "key_tab" extra.
     */
    @JvmField
    @Autowired(name = "key_tab")
    var initialTab: Int = 0

    private lateinit var mViewModel: AppMainViewModel
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.activity_main)
        initTabs()
        initViewModel()
        EventBus.getDefault().register(this)
        ARouter.getInstance().navigation(ICouponService::class.java)
                .checkNewcomerCoupon(getDialogManager())
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            tabContainer?.also { tab ->
                if (tab.lastIndex != 0) {
                    // When the container's lastIndex is not 0, back selects tab 0 instead of
                    // leaving.
                    tab.selectTab(0)
                } else {
                    // A second back press within two seconds sends the app to the home screen
                    if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                        toast(R.string.press_again_to_exit)
                    } else {
                        // Launching the home screen leaves this activity in the background instead
                        // of finishing it.
                        val i = Intent(Intent.ACTION_MAIN)
                        i.addCategory(Intent.CATEGORY_HOME)
                        i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(i)
                    }
                    // Recorded on every press on tab 0. Presses at 10000 and 11500 ms give a gap
                    // of 1500, so the second press goes home.
                    lastBackPressTime = System.currentTimeMillis()
                }
            } ?: tabContainer?.selectTab(0)
            // Consuming the key keeps the default back handling from finishing the activity.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // -1 marks a missing extra. Unlike selectInitialTab, this path selects the tab without a
        // login check.
        intent?.getIntExtra("key_tab", -1)
                ?.takeIf { tabIndex -> tabIndex != -1 }
                ?.also { tabIndex -> tabContainer?.selectTab(tabIndex) }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowNewcomer(stub: SkuCouponStub) {
        ARouter.getInstance().navigation(ICouponService::class.java)
                .showNewcomerCouponDialog(getDialogManager(), toWebUrl = WebUrlProvider.getNewGoodsUrl())
    }

    fun selectInitialTab() {
        // A logged-out user always lands on tab 0, whatever index is pending.
        if (LoginManager.isLoggedIn()) {
            tabContainer?.selectTab(tabIndex)
        } else {
            tabContainer?.selectTab(0)
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun setActivityFeature(event: MainFeatureEvent) {
        setupStatusBar(event.featureId)
    }

    fun initViewModel() {
        mViewModel = ViewModelProviders.of(this).get(AppMainViewModel::class.java)
        mViewModel.cartCountLiveData.observe(this, CartCountObserver(this))
        mViewModel.queryCartCount()
    }

    fun initTabs() {
        pagerAdapter = NavigateFragmentController(supportFragmentManager)
        tabContainer = findViewById<TabContainer>(R.id.tab).apply {
            setupTabs()
            setOnTabChangeListener(MainTabListener(this@MainActivity))
        }
        // Reads the extra again with 0 as the default. Only a positive index is selected, so 0 or
        // a negative value leaves the container on its own initial tab.
        initialTab = intent?.getIntExtra("key_tab", 0) ?: 0
        if (initialTab > 0) {
            tabContainer?.selectTab(initialTab)
        }
    }

    override fun onTabChanged(fromIndex: Int, toIndex: Int) {
        // Called through TabChangeListener; it only moves the indicator between the two indices.
        tabContainer?.updateIndicator(fromIndex, toIndex)
    }

    override fun getDefaultStatusBarFlags(): Int {
        return 320
    }
}

/*
 * Hosts the cart pages in a ViewPager with linked tabs, and gates the tab behind login.
 * onTabSelected and onTabUnselected toggle loggedIn. That flag limits onStart re-checks, and
 * inside MainActivity it also limits logout redirects, to the time this tab is selected.
 * checkLogin works in two steps around loginRunnable: it first opens the login screen, and if the
 * user comes back still logged out it posts LoginReturnRunnable to leave the tab.
 */
package app.shopping.cart.ui

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayoutEx
import com.cymerio.howugo.MainActivity
import com.cymerio.howugo.event.MainFeatureEvent
import app.login.LoginManager
import app.login.event.LogoutEvent
import app.shopping.cart.ui.adapter.CartTabPagerAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import ui.main.BaseTabFragment

/**
 * 购物车主Fragment
 */
class ShoppingCartMainFragment : BaseTabFragment() {
    lateinit var tabLayout: TabLayoutEx
    lateinit var viewPager: ViewPager
    lateinit var pageAdapter: CartTabPagerAdapter
    private var loginRunnable: Runnable? = null
    /**
     * Set only by the tab selection callbacks: true while this tab is selected.
     */
    private var loggedIn = false

    override fun initView(rootView: View) {
        viewPager = rootView.findViewById(R.id.view_pager)
        viewPager.offscreenPageLimit = 0
        viewPager.adapter = pageAdapter

        tabLayout = rootView.findViewById(R.id.tab_layout)
        tabLayout.addOnTabSelectedListener(CartTabListener())
        tabLayout.setTabMode(0)
        tabLayout.setupWithViewPager(viewPager)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogout(event: LogoutEvent) {
        val activity = activity
        if (activity is MainActivity) {
            if (loggedIn) {
                ARouter.getInstance().build("/login/login").navigation()
            }
        } else {
            ARouter.getInstance().build("/login/login").navigation()
        }
    }

    override fun onStart() {
        super.onStart()
        // Re-checks on every start, such as a return from the login screen, but only while this
        // tab is selected.
        if (loggedIn) {
            checkLogin()
        }
    }

    override fun initData() {
        super.initData()

        // The adapter is built here, before initView reads pageAdapter; if this order is
        // reversed, the lateinit read throws.
        pageAdapter = CartTabPagerAdapter(this.context!!, childFragmentManager)
    }

    override fun onTabSelected() {
        loggedIn = true
        checkLogin()
        EventBus.getDefault().post(MainFeatureEvent(192))
    }

    override fun onTabUnselected() {
        loggedIn = false
    }

    /**
     * Example: logged out with a null runnable, the login screen opens; the user backs out,
     * onStart calls again with the runnable set, and it is posted and cleared.
     */
    fun checkLogin() {
        if (LoginManager.isLoggedIn()) {
            // Logging in discards any pending return action.
            loginRunnable = null
        } else if (loginRunnable == null) {
            loginRunnable = LoginReturnRunnable(this)
            ARouter.getInstance().build("/login/login").navigation(activity)
        } else {
            // Requires the view to exist; posting runs the tab switch after the current call
            // returns.
            val view = this.view!!
            view.post(loginRunnable!!)
            loginRunnable = null
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getLayoutId() = R.layout.shopping_cart_fragment_main

    override fun getTabTag() = "ShoppingCardMainFragment"

    override fun onTabDoubleSelected() {

    }

    override fun onTabReselected() {

    }

    companion object {

        fun newInstance(): ShoppingCartMainFragment {
            return ShoppingCartMainFragment()
        }
    }
}

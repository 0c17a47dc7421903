/*
 * Hosts the shopping cart screen, reachable through the /shopping/cart route, by placing a
 * ShoppingCartFragment in its container. It listens on the default EventBus from onCreate to
 * onDestroy. A LogoutEvent sends the user to the login route and closes this screen.
 */
package com.cymerio.howugo.ui.shopping

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import app.base.BaseActivity
import app.login.event.LogoutEvent
import app.shopping.cart.ui.ShoppingCartFragment
import com.cymerio.howugo.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/shopping/cart")
class ShoppingCartActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is added only on a fresh start; after recreation the fragment manager
        // restores the existing one, which avoids a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().apply {
                replace(R.id.container, ShoppingCartFragment.newInstance())
            }.commit()
        }
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the register in onCreate so the destroyed activity stops receiving events.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread, so navigation and finish run on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogout(event: LogoutEvent) {
        ARouter.getInstance().build("/login/login").navigation(this)
        finish()
    }

    override fun getLayoutId() = R.layout.activity_shopping_cart

    override fun getDefaultStatusBarFlags(): Int = 192
}

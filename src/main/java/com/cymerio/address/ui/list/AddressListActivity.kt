/*
 * Hosts the address list screen at "/address/list". It picks either a plain list fragment or a
 * selection fragment based on the launching intent, and it opens the login route when a
 * LogoutEvent arrives. The EventBus registration made in onCreate is paired with the
 * unregistration in onDestroy.
 */
package com.cymerio.address.ui.list

import android.os.Bundle
import app.address.list.AddressListFragment
import app.address.list.AddressSelectActivityListener
import app.base.BaseActivity
import app.login.event.LogoutEvent
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.cymerio.address.R
import com.cymerio.component.address.model.UserAddress
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/address/list")
class AddressListActivity : BaseActivity() {

    override fun getLayoutId(): Int = R.layout.address_list_activity

    override fun getDefaultStatusBarFlags(): Int {
        return 192
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is added only on first creation. After recreation the fragment manager
        // restores the existing fragment, so adding another would stack a duplicate.
        if (savedInstanceState == null) {
            // Selection mode needs "key_select" to be true. The fragment then gets a listener
            // bound to this activity and the UserAddress stored under "key_use", which may be
            // absent.
            val fragment = if (intent != null && intent.getBooleanExtra("key_select", false)) {
                AddressListFragment.newInstance(
                        AddressSelectActivityListener(this), intent.getParcelableExtra<UserAddress>("key_use"))
            } else {
                AddressListFragment.create()
            }
            supportFragmentManager.beginTransaction()
                    .replace(R.id.container, fragment)
                    .commit()

        }
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogout(event: LogoutEvent) {
        // "/login/login" is the route registered by LoginPlatformActivity, and finish closes this
        // screen after navigating.
        ARouter.getInstance().build("/login/login").navigation(this)
        finish()
    }
}

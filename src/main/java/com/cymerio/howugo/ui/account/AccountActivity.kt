/*
 * Hosts AccountFragment in the container and listens for LogoutEvent on EventBus; on logout it
 * opens the "/login/login" route and finishes. Registering in onCreate and unregistering in
 * onDestroy tie the subscription to this instance's lifetime.
 */
package com.cymerio.howugo.ui.account

import android.os.Bundle
import app.base.BaseActivity
import app.login.event.LogoutEvent
import app.account.profile.AccountFragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.cymerio.howugo.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/account/info")
class AccountActivity : BaseActivity() {
    override fun getLayoutId(): Int = R.layout.ty_ac_activity_with_fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The fragment is added only on a fresh start, because after recreation the fragment
        // manager restores it and a second replace would rebuild it.
        if (savedInstanceState == null) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.replace(com.tencent.qcloud.tim.uikit.R.id.container, AccountFragment.create())
            transaction.commit()
        }

        EventBus.getDefault().register(this)
    }

    override fun getDefaultStatusBarFlags(): Int {
        return 192
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread, so navigation and finish run there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogout(event: LogoutEvent) {
        ARouter.getInstance().build("/login/login")
                .navigation(this)
        finish()
    }

}

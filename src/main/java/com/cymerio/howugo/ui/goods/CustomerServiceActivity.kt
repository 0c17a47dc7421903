/*
 * Screen that shows a ConsultFragment in fl_content and stays registered on the default EventBus
 * from onCreate until onDestroy. A LogoutEvent delivered in that span opens the login route and
 * closes this screen.
 */
package com.cymerio.howugo.ui.goods

import android.os.Bundle
import app.base.BaseActivity
import app.login.event.LogoutEvent
import app.service.dialog.ConsultFragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.cymerio.howugo.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 客服页
 */
@Route(path = "/goods/service")
class CustomerServiceActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the fragment itself, so adding it again here
        // would replace the restored one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fl_content, ConsultFragment.newInstance())
                .commit()
        }
        EventBus.getDefault().register(this)
    }

    override fun getLayoutId() = R.layout.activity_customer_service

    override fun getDefaultStatusBarFlags(): Int {
        return 192
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * MAIN mode runs this on the main thread whatever thread posted the event, so navigation and
     * finish happen there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogout(event: LogoutEvent) {
        ARouter.getInstance().build("/login/login").navigation(this)
        finish()
    }
}

/*
 * Hosts LoginPlatformFragment at the "/login/login" route, which is where AddressListActivity
 * navigates after a logout.
 */
package com.cymerio.auth.ui

import android.os.Bundle
import login.platform.LoginPlatformFragment
import app.base.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.cymerio.auth.R

/**
 * 用户登录相关页面入口
 */
@Route(path = "/login/login")
class LoginPlatformActivity : BaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.login_platform_activity
    }

    override fun getDefaultStatusBarFlags(): Int {
        return 192
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skipped after recreation because the fragment manager already restores the fragment;
        // replacing it would swap in a fresh instance.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.container, LoginPlatformFragment.newInstance())
                .commit()
        }
    }
}

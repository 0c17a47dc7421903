/*
 * Hosts the phone login screen and hands LoginPhoneFragment an action type and optional WeChat
 * bind data read from the intent. The companion starters define the two launch modes: start sends
 * no extras, so the type is 0 and the data is null, while startWithWxBind sends type 1 along with
 * the bind data.
 */
package com.cymerio.auth.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.auth.login.WxAuthData
import app.auth.phone.LoginPhoneFragment
import app.base.BaseActivity
import com.cymerio.auth.R

/**
 * 用户登录相关页面入口
 */
class LoginActivity : BaseActivity() {

    override fun getLayoutId(): Int = R.layout.login_phone_activity

    override fun getDefaultStatusBarFlags(): Int {
        return 192
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the fragment manager restores the fragment itself, so the fragment is
        // added only on first creation.
        if (savedInstanceState == null) {
            val actionType = intent.getIntExtra("action_type", 0)
            val wxAuthData = intent.getParcelableExtra<WxAuthData?>("wx_bind")
            val fragment = LoginPhoneFragment.newInstance(actionType, wxAuthData)
            supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.container, fragment)
                    .commit()
        }
    }

    companion object {
        fun startWithWxBind(context: Context, wxBindData: WxAuthData) {
            val bundle = Bundle().apply {
                putInt("action_type", 1)
                putParcelable("wx_bind", wxBindData)
            }
            val intent = Intent(context, LoginActivity::class.java).apply {
                putExtras(bundle)
            }
            context.startActivity(intent)
        }

        fun start(context: Context) {
            context.startActivity(Intent(context, LoginActivity::class.java))
        }
    }
}

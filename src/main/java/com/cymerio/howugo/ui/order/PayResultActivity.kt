/*
 * Shows a PayResultFragment for one trade, built from the tradeId, payType and status extras that
 * start puts into the launching intent. Only on first creation does it add the fragment and save
 * payType to the current user's preferences under "pay_type". A re-created activity relies on the
 * restored fragment and skips both steps.
 */
package com.cymerio.howugo.ui.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.tencent.qcloud.tim.uikit.R
import app.base.BaseActivity
import app.login.LoginManager
import app.pay.PayResultFragment
import app.text.empty
import d.i.h.prefs.UserPref

class PayResultActivity : BaseActivity() {

    companion object {
        fun start(context: Context, tradeId: String, payType: Int, status: Int) {
            context.startActivity(Intent().apply {
                setClass(context, PayResultActivity::class.java)
                putExtras(Bundle().apply {
                    putString("tradeId", tradeId)
                    putInt("payType", payType)
                    putInt("status", status)
                })
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.cymerio.howugo.R.layout.activity_pay_result)
        if (savedInstanceState == null) {
            // Missing extras fall back to an empty trade id and to 0 for payType and status.
            val tradeId = intent.getStringExtra("tradeId") ?: String.empty()
            val payType = intent.getIntExtra("payType", 0)
            val status = intent.getIntExtra("status", 0)
            supportFragmentManager.beginTransaction().add(
                R.id.container,
                PayResultFragment.create(tradeId, payType, status)
            ).commit()
            UserPref.getInstance(LoginManager.uid).putInt("pay_type", payType)
        }
    }

    override fun getDefaultStatusBarFlags(): Int {
        return 192
    }
}

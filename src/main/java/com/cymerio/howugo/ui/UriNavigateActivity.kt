/*
 * Hands the data URI of the launching intent to ARouter for navigation, or logs when there is
 * none, and finishes in both cases right after.
 */
package com.cymerio.howugo.ui

import android.os.Bundle
import app.base.BaseActivity
import app.log.LogUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.cymerio.howugo.R

class UriNavigateActivity : BaseActivity() {
    override fun getLayoutId(): Int = R.layout.ty_blank_activity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val uri = intent?.data
        if (uri != null) {
            ARouter.getInstance().build(uri).navigation(this)
        } else {
            LogUtils.instance.logInfo("UriNavigateActivity", "onCreate uri empty")
        }
        finish()
    }
}

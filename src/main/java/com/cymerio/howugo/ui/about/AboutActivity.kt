/*
 * Shows the about screen. initViews fills the version text with the app's version name, prefixed
 * by "v", through the common_about string. onCreate then binds three shared click listeners to the
 * upgrade, user agreement and privacy rows.
 */
package com.cymerio.howugo.ui.about

import android.os.Bundle
import android.widget.RelativeLayout
import android.widget.TextView
import app.base.BaseActivity
import ui.main.click.PrivacyClickListener
import ui.main.click.UpgradeClickListener
import ui.main.click.UserAgreementClickListener
import app.appinfo.getVersionName
import com.alibaba.android.arouter.facade.annotation.Route
import com.cymerio.howugo.R

@Route(path = "/about/about")
class AboutActivity : BaseActivity() {
    private var version: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindClickListeners()
    }

    override fun getLayoutId(): Int = R.layout.ty_about_activity
    override fun initViews() {
        super.initViews()
        // For example, a version name of 1.2.0 is passed as "v1.2.0" into the common_about format.
        version = findViewById(R.id.versionView);
        version?.text = getString(R.string.common_about, "v${this.getVersionName()}")
    }

    override fun getDefaultStatusBarFlags(): Int = 192

    /**
     * The rows are looked up after super.onCreate, so the layout must be in place by then; a
     * missing row would throw on setOnClickListener.
     */
    private fun bindClickListeners() {
        findViewById<RelativeLayout>(R.id.updateLayout).setOnClickListener(UpgradeClickListener)
        findViewById<RelativeLayout>(R.id.protocolLayout).setOnClickListener(UserAgreementClickListener)
        findViewById<RelativeLayout>(R.id.privacyLayout).setOnClickListener(PrivacyClickListener)
    }
}

/*
 * Shows the user's certification status. The view model publishes state, user info and a pass
 * result, and each has its own observer bound to this activity's lifecycle. updateUserInfo paints
 * the avatar and the phone number. A logged-in user triggers loadCertifyState right after the
 * observers are attached; otherwise a retry-login task runs at once on the main thread. Taps on
 * the certify row go to an entry listener. When a screen returns OK for request code 1, the state
 * is fetched again from the server.
 */
package com.cymerio.certify.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.cymerio.certify.R
import de.hdodenhof.circleimageview.CircleImageView
import io.reactivex.disposables.CompositeDisposable
import app.base.BaseActivity
import app.certify.ui.CertifyEntryClickListener
import app.certify.ui.CertifyStateObserver
import app.certify.ui.PassResultObserver
import app.certify.ui.StatusRetryLoginTask
import app.certify.ui.UserInfoObserver
import app.certify.viewmodel.CertifyViewModel
import app.login.LoginManager
import app.text.privateTxt
import user.info.UserDataInfo

@Route(path = "/certify/status")
class CertifyStatusActivity : BaseActivity() {
    private lateinit var mViewModel: CertifyViewModel
    private val disposables = CompositeDisposable()

    override fun getLayoutId(): Int = R.layout.activity_certify_status

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupClickListeners()
        initViewModel()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both the OK result and request code 1 are required; a cancelled return or any other code
        // leaves the shown state as it is.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            mViewModel.requestCertifyStateFromServer()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    private fun setupClickListeners() {
        findViewById<RelativeLayout>(R.id.certifyLayout).setOnClickListener(CertifyEntryClickListener(this))
    }

    override fun getDefaultStatusBarFlags() = 192

    companion object {
        // Lets the listener and observer classes reach the activity's view model.
        fun getViewModel(context: CertifyStatusActivity) = context.mViewModel
    }

    private fun initViewModel() {
        mViewModel = ViewModelProviders.of(this)[CertifyViewModel::class.java]
        mViewModel.apply {
            // With the activity as lifecycle owner, each observer receives values only while the
            // activity is at least started, and it is removed when the activity is destroyed.
            certifyState.observe(this@CertifyStatusActivity, CertifyStateObserver(this@CertifyStatusActivity))
            userInfo.observe(this@CertifyStatusActivity, UserInfoObserver(this@CertifyStatusActivity))
            certifyResult.observe(this@CertifyStatusActivity, PassResultObserver(this@CertifyStatusActivity))
        }

        if (LoginManager.isLoggedIn()) {
            mViewModel.loadCertifyState()
        } else {
            runOnUiThread(StatusRetryLoginTask(this))
        }
    }

    fun updateUserInfo(info: UserDataInfo) {
        // The default icon shows while the avatar loads, and Glide.with ties the image request to
        // this activity.
        Glide.with(this).load(info.avatarUrl).placeholder(R.drawable.default_user_icon)
            .into(findViewById<CircleImageView>(R.id.userIconImg))
        // The phone goes through privateTxt with start 3 and end 6, and only that result is set on
        // the view, not the raw number from info.
        val phone = info.phone.privateTxt(start = 3, end = 6)
        findViewById<TextView>(R.id.phoneTv).text = phone
    }
}

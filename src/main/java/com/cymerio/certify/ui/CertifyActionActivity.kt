/*
 * Runs the certify action screen. Its button hands clicks to a submit listener, and an observer
 * receives the view model's submission results; both reach the model through the companion
 * accessor. That accessor reads a lateinit field, so it works only after initViewModel has run in
 * onCreate.
 */
package com.cymerio.certify.ui

import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.facade.annotation.Route
import com.cymerio.certify.R
import app.base.BaseActivity
import app.certify.ui.ActionRetryLoginTask
import app.certify.ui.CertifyResultObserver
import app.certify.ui.SubmitClickListener
import app.certify.viewmodel.CertifyViewModel
import app.input.InputUtils
import app.log.LogUtils
import app.login.LoginManager
import io.reactivex.disposables.CompositeDisposable

@Route(path = "/certify/action")
class CertifyActionActivity : BaseActivity() {
    private lateinit var mViewModel: CertifyViewModel
    private val disposables = CompositeDisposable()

    override fun getLayoutId(): Int {
        return R.layout.activity_certify_action
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupClickListeners()
        initViewModel()
    }

    override fun finish() {
        // The soft keyboard is hidden before the base class closes the activity, on every path
        // that goes through this override.
        InputUtils.hideKeyboard(this)
        super.finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    private fun setupClickListeners() {
        findViewById<TextView>(R.id.certifyBtn).setOnClickListener(SubmitClickListener(this))
    }


    override fun getDefaultStatusBarFlags() = 192

    companion object {
        // Lets the listener and observer classes reach the activity's view model.
        fun getViewModel(context: CertifyActionActivity) = context.mViewModel
    }

    private fun initViewModel() {
        // The model is scoped to this activity, so a recreated activity, for example after
        // rotation, gets the same instance back.
        mViewModel = ViewModelProviders.of(this)[CertifyViewModel::class.java]
        mViewModel.apply {
            certifyResult.observe(this@CertifyActionActivity, CertifyResultObserver(this@CertifyActionActivity))
        }

        if (LoginManager.isLoggedIn()) {
            LogUtils.d("CertifyActionActivity", "initViewModel")
        } else {
            // This is called from onCreate on the main thread, so runOnUiThread runs the task at
            // once instead of queueing it. The logged-in branch above only logs and starts no
            // request.
            runOnUiThread(ActionRetryLoginTask(this))
        }
    }
}

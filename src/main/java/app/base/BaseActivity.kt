/*
 * Base activity that sets up every screen in onCreate: no title, the layout from getLayoutId, the
 * action bar, a portrait lock and an ImmersionBar status bar, then the initListeners and initViews
 * hooks. It owns helpers that it creates only when first needed: a loading dialog, an error page
 * and a centered spinner placed in the window content, and a DialogOrderManager that is released
 * in onDestroy. getResources forces the font scale back to the default. Activity results are
 * passed only to added BaseFragments that claim the request code.
 */
package app.base

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import app.log.LogUtils
import d.i.h.model.DeviceModel
import app.util.dp2Px
import app.progress.LoadingDialog
import com.cymerio.achitecture.AppActionBar
import com.cymerio.ui.R

open class BaseActivity : AppCompatActivity() {
    private var dialogManager: DialogOrderManager? = null

    /**
     * Builds one manager on the first call, bound to supportFragmentManager, and caches it.
     * BaseDialogFragment reuses this same instance when this activity hosts it.
     */
    open fun getDialogManager(): DialogOrderManager {
        return (dialogManager ?: DialogOrderManager(supportFragmentManager)).also {
            dialogManager = it
        }
    }

    var loadingDialog: LoadingDialog? = null
    var appActionBar: AppActionBar? = null
    private var statusBarHelper: com.gyf.immersionbar.ImmersionBar? = null
    private var statusBarFlags: Int = 0
    var errorView: View? = null
    var loadingBar: ProgressBar? = null
    /**
     * 160 is 0xA0, which is the 0x80 dark-font bit plus the 0x20 transparent bit. It is the same
     * value addStatusBarFlags returns for 0.
     */
    open fun getDefaultStatusBarFlags(): Int = 160

    override fun setTitle(titleId: Int) {
        super.setTitle(titleId)
        // appActionBar stays null until initActionBar finds R.id.action_bar, so a title set before
        // that reaches only the window.
        appActionBar?.setTitle(titleId)
    }

    override fun setTitle(title: CharSequence) {
        super.setTitle(title)
        appActionBar?.setTitle(title)
    }

    //状态栏偏移量
    open val statusBarOffset: Int
        get() = 0

    open fun onRetry() {}

    /**
     * Receives the ImmersionBar keyboard events wired up in setupStatusBar. It only logs, and it
     * is not open, so subclasses cannot override it.
     */
    fun onKeyboardChange(isShow: Boolean, keyboardHeight: Int) {
        LogUtils.instance.logDebug(
            "BaseActivity",
            "onKeyboardChange $isShow $keyboardHeight"
        )
    }

    open fun initViews() {
    }

    open fun initListeners() {}

    open fun getLayoutId(): Int {
        return 0
    }

    open fun initActionBar() {
        // This runs only when a layout was set. If the layout has no R.id.action_bar view,
        // appActionBar stays null.
        appActionBar = findViewById(R.id.action_bar)
        appActionBar?.setOnBackListener(FinishClickListener(this))
    }

    open fun dismissLoadingDialog() {
        loadingDialog?.dismiss()
    }

    override fun onDestroy() {
        dismissLoadingDialog()
        // The status bar helper releases itself when the activity is destroyed.
        dialogManager?.release()
        super.onDestroy()
    }

    fun setupStatusBar(flags: Int) {
        statusBarFlags = addStatusBarFlags(flags)
        // After addStatusBarFlags, one bit of each pair is set. 0x80 gives dark font and 0x100
        // light font. 0x20 draws content under a transparent bar, and 0x40 turns fitsSystemWindows
        // on.
        val isStatusBarDarkMode = (statusBarFlags and 0x80) != 0
        val isStatusbarTransparent = (statusBarFlags and 0x20) != 0
        // The helper belongs to this activity and is released with it.
        statusBarHelper = com.gyf.immersionbar.ImmersionBar.with(this)
        statusBarHelper!!.apply {
            statusBarDarkFont(isStatusBarDarkMode)
            fitsSystemWindows(!isStatusbarTransparent)
            flymeOSStatusBarFontColor(if (isStatusBarDarkMode) R.color.flyme_status_bar_dark else R.color.flyme_status_bar_light)
            // The condition reads as (API 23+ and not a Galaxy device) or offset 0, so with the
            // default offset of 0 the bar is always transparent. For example, a Galaxy device on
            // API 28 with offset 24 takes the else branch and gets titleBarMarginTop(24).
            if ((Build.VERSION.SDK_INT >= 23) && !DeviceModel.isGalaxy() || statusBarOffset == 0) {
                transparentStatusBar()
            } else {
                titleBarMarginTop(statusBarOffset)
            }
            setOnKeyboardListener(object : com.gyf.immersionbar.OnKeyboardListener {
                override fun onKeyboardChange(isShow: Boolean, keyboardHeight: Int) {
                    this@BaseActivity.onKeyboardChange(isShow, keyboardHeight)
                }
            })
            // The options above take effect only through init(), so any new option must be set
            // before this call.
            init()
        }
    }

    fun applyDefaultStatusBar() {
        setupStatusBar(getDefaultStatusBarFlags())
    }

    open fun showProgressDialog(msg: Int = R.string.common_loading_txt) {
        showProgressDialogMessage(getString(msg))
    }

    open fun showProgressDialogMessage(msg: String) {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(this)
            loadingDialog?.setMessage(msg)
        }
        loadingDialog?.show()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        removeLoadingBar()
    }

    /**
     * This runs on every resource lookup. When the system font scale is not 1.0 (say 1.3), the
     * configuration is replaced with defaults, which puts the scale back at 1.0 while
     * displayMetrics keep the real density.
     */
    override fun getResources(): Resources {
        val resources = super.getResources()
        if (resources.configuration.fontScale != 1.0f) {
            //重置为默认configuration,displayMetrics保持不变
            val config = Configuration()
            config.setToDefaults();
            resources.updateConfiguration(config, resources.displayMetrics)
        }
        return resources
    }

    //未指定的标志位补充默认值
    fun addStatusBarFlags(flags: Int): Int {
        // Fills in each unset pair of bits. 0 becomes 0x20 and then 0xA0 (160). 0x40 keeps its bit
        // and gains 0x80, giving 0xC0.
        var flags = flags
        if ((flags and 0x60) == 0) {
            flags = flags or 0x20
        }
        if ((flags and 0x180) == 0) {
            flags = flags or 0x80
        }
        return flags
    }

    override fun onConfigurationChanged(config: Configuration) {
        config.apply {
            if (fontScale != 1.0f) {
                // This is read only for its side effect: the getResources override resets the font
                // scale after the change.
                resources
            }
        }
        super.onConfigurationChanged(config)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before content is set, so both requests come before
        // super.onCreate and setContentView.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        delegate.requestWindowFeature(1)
        super.onCreate(savedInstanceState)
        // getLayoutId returns 0 by default, so a subclass that does not override it gets no
        // content view and no action bar.
        if (getLayoutId() != 0) {
            setContentView(getLayoutId())
            initActionBar()
        }
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        applyDefaultStatusBar()
        // initListeners runs before initViews, so listeners cannot rely on views that initViews
        // prepares.
        initListeners()
        initViews()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        supportFragmentManager.fragments.forEach {
            // handleActivityResult decides for each fragment whether it wants this request code.
            // Fragments that are not added are skipped.
            if (it.isAdded && it is BaseFragment && it.handleActivityResult(requestCode)) {
                it.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    fun removeErrorView() {
        // errorView is only detached, not cleared, so the next showErrorStatus reuses the same
        // inflated view.
        var vp = errorView?.parent as ViewGroup?
        vp?.removeView(errorView)
        removeLoadingBar()
    }

    fun removeLoadingBar() {
        var vp = loadingBar?.parent as ViewGroup?
        vp?.removeView(loadingBar)
    }

    fun showErrorStatus(errorContainer: ViewGroup? = null) {
        removeLoadingBar()
        if (errorView == null) {
            // It is inflated once with no parent so it can be added to any container later.
            errorView = LayoutInflater.from(this).inflate(R.layout.layout_error_page, null)
        }
        // Uses the window's content view when no container is passed.
        var vp = errorContainer ?: window.findViewById<ViewGroup>(android.R.id.content)
        // The parent check stops a repeated call from adding a view that already has a parent,
        // which addView rejects with an exception.
        if (vp != null && errorView?.parent == null) {
            vp.addView(errorView)
            errorView?.setOnClickListener(RetryClickListener(this))
        }
    }

    fun showLoadingBar() {
        if (loadingBar == null) {
            loadingBar = ProgressBar(this)
        } else {
            // An existing bar is detached first so it can be added again to the content view.
            if (loadingBar!!.parent != null) {
                val vp = loadingBar!!.parent as ViewGroup?
                vp?.removeView(loadingBar)
            }
        }
        val view = window.findViewById<ViewGroup>(android.R.id.content)
        when (view) {
            is FrameLayout -> {
                // The bar is a 35 by 35 square sized through dp2Px and centered in the content
                // frame.
                val lp = FrameLayout.LayoutParams(dp2Px(35.0f), dp2Px(35.0f)).apply {
                    gravity = Gravity.CENTER
                }
                view.addView(loadingBar, lp)
            }
            else -> {
                // When the content view is not a FrameLayout, the bar stays detached and only this
                // warning is logged.
                LogUtils.instance.logWarn("BaseActivity", "showLoading content $view")
            }
        }
    }

    companion object
}

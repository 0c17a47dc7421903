/*
 * Hosts a JavaScript-bridge page in a screen with an action bar and a progress bar. initViews
 * wires the JsBridgeWebView back to this activity for title, action-bar and progress callbacks,
 * registers every ModuleRegistry method and loads url. The page can later restyle the action bar
 * through setActionBarUi. Back presses walk the page history before closing, picker results go to
 * the web view, and a reload intent reloads the page after an optional delay.
 */
package com.cymerio.jsbridge

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ProgressBar
import androidx.core.view.isVisible
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.cymerio.achitecture.AppActionBar
import com.cymerio.jsbridge.module.ActionBarUi
import app.base.BaseActivity
import app.jsbridge.ActionBarClickListener
import app.jsbridge.BackClickListener
import app.jsbridge.DeleteConfirmListener
import app.jsbridge.JsBridgeUi
import app.jsbridge.ReloadRunnable
import app.jsbridge.ModuleRegistry

@Route(path = "/web/jsbridge")
class JsBridgeActivity : BaseActivity(), JsBridgeUi, DeleteConfirmListener {


    internal lateinit var webView: JsBridgeWebView
    internal lateinit var progressBar: ProgressBar

    override fun initViews() {
        webView = findViewById(R.id.webView)
        progressBar = findViewById(R.id.loading_progress)
        webView.run {
            setNavigatorChangedListener(this@JsBridgeActivity)
            setLoadingListener(this@JsBridgeActivity)
            for (method in ModuleRegistry.jsMethods()) {
                addJsMethod(method)
            }
            loadUrl(this@JsBridgeActivity.url)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_jsbridge_layout
    }

    override fun initActionBar() {
        // The second also runs even when no action bar is found. In that case appActionBar becomes
        // null and every later appActionBar call does nothing.
        findViewById<AppActionBar?>(R.id.action_bar)?.also {
            it.setOnBackListener(BackClickListener(this))
        }.also {
            appActionBar = it
        }
    }


    @Autowired(name = "url")
    @JvmField
    var url: String? = null

    override fun initListeners() {
        super.initListeners()
        // Reads the same "url" extra that the autowired injector copies.
        url = intent.getStringExtra("url")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick hands on an empty result, so a waiting file input is answered too.
        webView.onActivityResult(requestCode, data?.takeIf { resultCode == Activity.RESULT_OK } ?: Intent())
    }

    override fun onBackPressed() {
        goBackOrFinish()
    }

    override fun onDestroy() {
        super.onDestroy()
        webView.release()
    }


    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Only the reload action has any effect. A missing "delay" extra gives 0, so the reload is
        // posted at once to the web view's queue.
        if (intent != null && "com.cymerio.jsbridge.action.RELOAD" == intent.action) {
            val delay = intent.getLongExtra("delay", 0)
            webView.postDelayed(
                ReloadRunnable(this),
                delay
            )
        }
    }

    companion object {}

    override fun onProgress(progress: Int) {
        progressBar.progress = progress
    }

    internal fun goBackOrFinish() {
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            finish()
        }
    }

    override fun setTitle2(title: CharSequence) {
        appActionBar?.setTitle(title)
    }

    override fun setActionBarUi(actionBarUi: ActionBarUi) {
        // a missing visibility flag keeps the action bar shown
        appActionBar?.isVisible = actionBarUi.isVisible != false
        // Only an explicit false hides the progress bar; a null leaves it as it is.
        if (actionBarUi.isVisible == false) {
            progressBar.visibility = View.GONE
        }
        val rightIcon = actionBarUi.rightIcon
        if (rightIcon != null) {
            val drawableId = rightIcon.getDrawableId(this)
            // A returned id of 0 falls back to the default navigation icon.
            appActionBar?.setRightIcon(if (drawableId != 0) drawableId else R.drawable.icon_web_nav_default)
            appActionBar?.rightLayout?.setOnClickListener(
                ActionBarClickListener(
                    this,
                    actionBarUi
                )
            )
        } else {
            // When the page asks for no right icon, 0 is passed to clear it.
            appActionBar?.setRightIcon(0)
        }

    }

    override fun getDefaultStatusBarFlags(): Int {
        return 192
    }
}

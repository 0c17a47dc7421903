/*
 * Shows a dialog that can't be cancelled, with a stage title and a web page for the given stage.
 * createInstance stores the stage in the arguments, onCreate reads it back, and onCreateView uses
 * it for the title and the page address. The web view has JavaScript on and keeps navigation
 * inside itself.
 */
package app.agent.form

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import app.base.BaseDialogFragment
import ui.main.WebUrlProvider
import d.i.h.device.ScreenUtil
import com.cymerio.howugo.R as AppR
import com.tencent.qcloud.tim.uikit.R

class AgentStageDialog : BaseDialogFragment() {
    private var stage = 0
    private lateinit var mWebView: WebView

    companion object {
        /**
         * Titles by stage; a stage without an entry, such as 30, shows the title for 0.
         */
        val stageTitles = mapOf(
            20 to "试用千盟",
            50 to "合格千盟",
            0 to "筹备千盟"
        )

        fun createInstance(stage: Int) = AgentStageDialog().apply {
            arguments = Bundle().apply { putInt("stage", stage) }
        }
    }

    /**
     * The close view's click: the dialog goes away.
     */
    fun onRetry() {
        dismiss()
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun initWebView(view: View) {
        mWebView = view.findViewById(AppR.id.webView)
        mWebView.settings.run {
            useWideViewPort = true

            javaScriptEnabled = true
        }.also {
            mWebView.webViewClient = WebViewClient()
            mWebView.webChromeClient = WebChromeClient()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Back presses and taps outside do nothing, so the close view is the only way out.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.apply {
            val params = attributes
            // Width is 85% of the screen; for example, a screen 1080 pixels wide gives 918.
            params.width = (ScreenUtil.getScreenWidth() * 0.85).toInt()
            attributes = params
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(1, R.style.CustomBgDialog)
        // A missing arguments bundle or a missing key gives stage 0.
        stage = arguments?.getInt("stage") ?: 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(AppR.layout.layout_agent_welcome_dialog, container, false)
        view.findViewById<View>(AppR.id.action_close)
            .setOnClickListener(RetryClickListener(this))
        view.findViewById<TextView>(AppR.id.stageTv).text = stageTitles[stage] ?: stageTitles[0] ?: ""
        // Must run before loadUrl, because mWebView is lateinit and is not set until here.
        initWebView(view)
        mWebView.loadUrl(WebUrlProvider.getJoinUrl(stage))
        return view
    }
}

/*
 * Shows a share dialog for an agent. bindViews(root), called through the base dialog, stores the
 * root view and starts an agent-info request on an IO thread. On the main thread, a successful
 * reply fills the copy-code button, logo and name, loads the QR code and shows the content. A
 * failed reply shows an error message and dismisses the dialog. One random requestId per instance
 * is both the share id and the request id, so the two always match.
 */
package app.share.dialog

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import app.error2.showErrorMsg
import app.glide.GlideApp
import app.image.ClipboardUtil
import app.log.LogUtils
import app.login.LoginManager
import app.text.empty
import app.util.toast
import com.cymerio.howugo.R
import com.cymerio.howugo.share.AgentShareResp
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.UUID

/**
团长分享
 */
class AgentShareDialog : BaseShareDialog() {
    /**
     * Created once per dialog object, so a dialog rebuilt by the framework gets a new value.
     */
    private val requestId = UUID.randomUUID().toString()
    /**
     * Stays empty until onCreate reads it from the arguments, and stays empty if the argument is
     * missing.
     */
    private var agentId = String.empty()
    /**
     * Must be set in bindViews(root) before loadAgentInfo runs, because the no-argument bindViews
     * reads it when the reply arrives.
     */
    private lateinit var mRootView: View
    /**
     * Stays null until the request succeeds. The copy button's click handler reads it later.
     */
    private var agentShareResp: AgentShareResp? = null

    companion object {
        /**
         * The id travels in the arguments Bundle so that a dialog recreated by the framework can
         * read it again in onCreate.
         */
        fun newInstance(agentId: String): AgentShareDialog {
            return AgentShareDialog().apply {
                val bundle = Bundle()
                bundle.putString("agentId", agentId)
                arguments = bundle
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_agent_share
    }

    override fun getShareId(): String {
        return requestId
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        agentId = arguments?.getString("agentId") ?: ""
    }

    override fun showLoading() {
        super.showLoading()
        // The copy button stays hidden while loading, so it cannot be tapped before a code has
        // arrived. showContent shows it again.
        requireView().findViewById<TextView>(R.id.copyCode).isVisible = false
    }

    override fun showContent() {
        super.showContent()
        requireView().findViewById<TextView>(R.id.copyCode).isVisible = true
    }

    override fun getPreviewBitmap(): Bitmap {
        return BitmapFactory.decodeResource(resources, R.drawable.wx_share_invitation)
    }

    override fun getShareTitle(): String {
        return ""
    }

    override fun bindViews(root: View) {
        super.bindViews(root)
        mRootView = root
        root.findViewById<ImageView>(R.id.share_preview)?.let {
            GlideApp.with(mRootView).load(R.drawable.share_agent_preview).apply(roundedOptions())
                    .into(it)
        }
        // Runs after mRootView is assigned, since the success path binds views through it.
        loadAgentInfo()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * This is not the bindViews(root) override. It runs only after agentShareResp has been set
     * from a successful reply.
     */
    private fun bindViews() {
        mRootView.findViewById<TextView>(R.id.copyCode).apply {
            text = agentShareResp?.inviteStr
            setOnClickListener {
                // A missing or blank code makes the tap do nothing. Because of this check, the !!
                // below cannot throw.
                if (agentShareResp?.code.isNullOrBlank()) {
                    return@setOnClickListener
                }
                ClipboardUtil.copyText(it.context, agentShareResp!!.code)
                toast(R.string.copyed)
            }
        }
        mRootView.findViewById<ImageView>(R.id.agentLogo).apply {
            // A null logo URL becomes an empty string rather than null.
            GlideApp.with(mRootView)
                    .load(agentShareResp?.agentLogo ?: "")
                    .commonOptions()
                    .into(this)
        }
        mRootView.findViewById<TextView>(R.id.agentName).apply {
            text = agentShareResp?.agentname ?: ""
        }
    }

    private fun loadAgentInfo() {
        showLoading()
        // The request runs on an IO thread, and results are delivered on the main thread because
        // they touch views.
        val d = shareRepository.reqAgentInfo(agentId, requestId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The order matters: store the reply, bind it to views, start the QR code
                    // load, then showContent, which also reveals the copy button.
                    agentShareResp = it
                    bindViews()
                    loadQrcode(it.qrcodeurl)
                    showContent()
                    LogUtils.instance.logInfo("ShareAgentDialog", "get getAgentInfo")
                }, {
                    LogUtils.instance.logError("ShareAgentDialog", "reqShareInfo ", it)
                    it.showErrorMsg(R.string.loading_agent_info_failed)
                    // The dialog closes on any failure, so it never stays in the loading state.
                    dismissDialog()
                })
        // The subscription is registered through addDisposable rather than kept in a field.
        addDisposable(d)
    }

    /**
     * Example: agentId "a1", uid 42 and action "x" give
     * pages/productList/productList?agentid=a1&shareid=42&source=3_agent&shareActionId=x. Values
     * are inserted as-is, without URL encoding.
     */
    override fun getMiniProgramPath(shareActionId: String): String {
        return String.format(
                "pages/productList/productList?agentid=%s&shareid=%s&source=%s&shareActionId=%s",
                agentId,
                LoginManager.uid.toString(),
                "3_agent",
                shareActionId)
    }

}

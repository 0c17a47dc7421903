/*
 * Shows the invite rules and the user's invitation card. bindViews starts loadInviteInfo, which
 * shows the loading state and requests the user's info and a QR code for the index page. It then
 * fills the card and shows it, and a failed request shows an error and closes the dialog.
 */
package app.share.dialog

import android.view.View
import androidx.fragment.app.FragmentManager
import app.error2.showErrorMsg
import app.log.LogUtils
import app.login.LoginManager
import com.cymerio.howugo.R
import com.cymerio.howugo.share.InviteShareReq
import com.cymerio.howugo.share.QrcodeReq
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.UUID

/**
 * The invite rules with the user's own invitation card (avatar, name, QR code), which the user
 * shares to WeChat as a mini program card.
 */
class InviteRuleDialog : BaseShareDialog() {

    companion object {
        fun newInstance(): InviteRuleDialog = InviteRuleDialog()
    }

    /**
     * The same per-dialog id is the QR code's scene and the share id.
     */
    private val requestId = UUID.randomUUID().toString()

    override fun getLayoutId(): Int = R.layout.dialog_invite_rule

    override fun getShareId(): String = requestId

    override fun getShareTitle(): String = getString(R.string.invite_share_title)

    override fun getMiniProgramPath(shareActionId: String): String {
        // The card opens the index page with the sharer's uid, the source tag 3_invite and the id
        // that shareToWx made for this tap.
        return String.format("pages/index/index?sharerid=%s&source=%s&shareActionId=%s",
                LoginManager.uid.toString(),
                "3_invite",
                shareActionId)
    }

    override fun bindViews(root: View) {
        super.bindViews(root)
        // Runs for each new view, so a recreated view asks again.
        loadInviteInfo()
    }

    fun show(manager: FragmentManager) {
        showDialog(manager)
    }

    private fun loadInviteInfo() {
        showLoading()
        // requestId is fixed per instance, so repeated loads ask for the same QR code scene.
        val d = shareRepository.getApi().reqInviteInfo(InviteShareReq(QrcodeReq(requestId, "pages/index/index")))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    bindUserInfo(it.uinfo)
                    loadQrcode(it.qrcodeurl)
                    showContent()
                }, {
                    LogUtils.instance.logError("InviteRuleDialog", "reqInviteInfo ", it)
                    it.showErrorMsg(R.string.share_failed)
                    dismissDialog()
                })
        addDisposable(d)
    }
}

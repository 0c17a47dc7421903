/*
 * Base for share dialogs: the subclass names the layout and fills it, usually from bindViews
 * between showLoading and showContent, and the base shares what the content view shows. A share
 * tap checks for WeChat and builds a mini program card whose path carries a fresh share id. It
 * then draws the content into a bitmap, sends the card with that picture, reports the share when
 * WeChat answers with success, and closes the dialog. Subscriptions and the WeChat registration
 * last until onDestroyView, which ends both.
 */
package app.share.dialog

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import app.appinfo.PKGNAME_WX
import app.appinfo.isInstall
import app.base.BaseDialogFragment
import app.log.LogUtils
import app.util.dp2Px
import app.util.toast
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.cymerio.component.report.IShareReportService
import com.cymerio.howugo.R
import com.cymerio.howugo.share.ShareUser
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.UUID
import wechat.share.WxAuthApi

/**
 * A share card shown in a dialog: its data is loaded by the subclass, and the share button sends it
 * to WeChat as a mini program card and reports the share.
 *
 * Views the layouts hold: shareLoading, shareContent, qrcodeImg, avatarImg, userNameTv, share2Wx,
 * cancelBtn (each one optional).
 */
abstract class BaseShareDialog : BaseDialogFragment() {
    protected val shareRepository = ShareRepository()
    private val disposables = CompositeDisposable()
    private val wxApi = WxAuthApi()

    abstract fun getLayoutId(): Int

    /**
     * Identifies the shared card in the share report.
     */
    abstract fun getShareId(): String

    abstract fun getShareTitle(): String

    /**
     * The mini program page the card opens; shareActionId identifies this share.
     */
    abstract fun getMiniProgramPath(shareActionId: String): String

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(getLayoutId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews(view)
    }

    /**
     * Views are looked up with ?. so a layout without one of the buttons still binds; subclasses
     * that override this must call super to keep the buttons working.
     */
    open fun bindViews(root: View) {
        root.findViewById<View>(R.id.share2Wx)?.setOnClickListener { shareToWx() }
        root.findViewById<View>(R.id.cancelBtn)?.setOnClickListener { dismissDialog() }
    }

    open fun showLoading() {
        view?.findViewById<View>(R.id.shareLoading)?.isVisible = true
        // INVISIBLE rather than GONE keeps the content laid out at full size while it loads.
        view?.findViewById<View>(R.id.shareContent)?.visibility = View.INVISIBLE
    }

    open fun showContent() {
        view?.findViewById<View>(R.id.shareLoading)?.isVisible = false
        view?.findViewById<View>(R.id.shareContent)?.visibility = View.VISIBLE
    }

    fun loadQrcode(url: String) {
        view?.findViewById<ImageView>(R.id.qrcodeImg)?.let {
            Glide.with(it).load(url).into(it)
        }
    }

    fun bindUserInfo(user: ShareUser) {
        view?.findViewById<TextView>(R.id.userNameTv)?.text = user.name
        view?.findViewById<ImageView>(R.id.avatarImg)?.let {
            Glide.with(it).load(user.avatar).placeholder(R.drawable.default_user_icon).into(it)
        }
    }

    fun roundedOptions(): RequestOptions =
        RequestOptions.bitmapTransform(RoundedCorners(requireContext().dp2Px(8f)))

    fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    fun showDialog(fragmentManager: FragmentManager) {
        show(fragmentManager, javaClass.simpleName)
    }

    fun dismissDialog() {
        dismissAllowingStateLoss()
    }

    /**
     * The card's picture: the shown content drawn as it is on screen.
     */
    open fun getPreviewBitmap(): Bitmap {
        // Falls back to the whole root view when the layout has no shareContent.
        val content = requireView().findViewById<View>(R.id.shareContent) ?: requireView()
        // Each size is raised to at least 1 because Bitmap.createBitmap rejects a zero width or
        // height; a view not yet laid out gives a blank 1x1 bitmap.
        val bitmap = Bitmap.createBitmap(content.width.coerceAtLeast(1), content.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        content.draw(Canvas(bitmap))
        return bitmap
    }

    /**
     * fromCallable draws on whichever thread subscribes; shareToWx subscribes on the main thread,
     * where View drawing belongs.
     */
    open fun createScreenshotSingle(): Single<Bitmap> = Single.fromCallable { getPreviewBitmap() }

    /**
     * Without WeChat on the device nothing is sent and the user is told so.
     */
    fun shareToWx() {
        if (!requireContext().isInstall(PKGNAME_WX)) {
            toast(R.string.wechat_not_install)
            return
        }
        // A new id for each tap, used both in the card's path and in the share report, so the two
        // can be matched.
        val shareActionId = UUID.randomUUID().toString()
        val card = WXMiniProgramObject().apply {
            userName = MINI_PROGRAM_ID
            path = getMiniProgramPath(shareActionId)
            webpageUrl = "https://www.host-a.example/"
        }
        wxApi.register()
        val d = createScreenshotSingle()
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap { wxApi.shareMiniProgram(card, getShareTitle(), bitmap = it) }
            .subscribe({
                // Only a reply marked successful is reported; the dialog closes after any reply,
                // success or not.
                if (it.isSuccess) {
                    ARouter.getInstance().navigation(IShareReportService::class.java)
                        ?.reportShare("SHARE_WX", 1, shareActionId)
                }
                dismissDialog()
            }, {
                // The dialog stays open on error; only a reply closes it.
                LogUtils.logError("BaseShareDialog", "share ${getShareId()}", it)
                toast(R.string.share_failed)
            })
        addDisposable(d)
    }

    override fun onDestroyView() {
        // clear rather than dispose, so the composite still accepts subscriptions if the same
        // fragment creates its view again.
        disposables.clear()
        wxApi.unregister()
        super.onDestroyView()
    }

    companion object {
        const val MINI_PROGRAM_ID = "gh_howugo_mini"
    }
}

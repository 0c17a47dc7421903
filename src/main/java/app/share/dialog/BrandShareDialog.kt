/*
 * Shows a share dialog for a brand (mall). bindViews(root) stores the root and requests brand
 * info. The reply goes to consumer objects that receive this dialog. The no-argument bindViews
 * puts up to three images, the mall name and the icon into the visible layout.
 * createScreenshotSingle builds a separate off-screen layout and sets the mall name. It then loads
 * three product images and the mall icon into that layout one after another through imageLoader,
 * and renders the result to a single bitmap. Both paths read brandShareResp, so they use whatever
 * reply has been stored by then.
 */
package app.share.dialog

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.glide.GlideApp
import app.log.LogUtils
import app.login.LoginManager
import com.cymerio.howugo.R
import com.cymerio.howugo.share.BrandShareResp
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.UUID

class BrandShareDialog : BaseShareDialog() {

    companion object {
        fun newInstance(mallId: Int): BrandShareDialog {
            val dialog = BrandShareDialog()
            val bundle = Bundle()
            bundle.putInt("mallId", mallId)
            dialog.arguments = bundle
            return dialog
        }
    }

    private val requestId = UUID.randomUUID().toString()
    private var mallId: Int = 0
    /**
     * Marked internal, so classes in the same module, such as the consumers handed this dialog,
     * can reach it.
     */
    internal var brandShareResp: BrandShareResp? = null
    /**
     * One loader is reused for all four image steps of the off-screen render.
     */
    private val imageLoader = PosterImageLoader()
    private lateinit var mRootView: View


    override fun getLayoutId(): Int {
        return R.layout.dialog_brand_share
    }

    override fun getShareId(): String {
        return requestId
    }

    override fun getShareTitle(): String {
        return brandShareResp?.mallinfo?.mallname ?: ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing key, or missing arguments, both give 0.
        mallId = arguments?.getInt("mallId") ?: 0
    }

    @SuppressLint("InflateParams")
    override fun createScreenshotSingle(): Single<Bitmap> {
        // The list is read once, when the Single is built. A missing list becomes empty, so each
        // getOrNull gives null and each slot loads "".
        val imageList = brandShareResp?.imageList ?: emptyList<String>()
        // Observable.just evaluates its argument right away, so the view is inflated on the
        // calling thread when this method runs, not when someone subscribes. It has no parent
        // because null is passed.
        return Observable.just(LayoutInflater.from(context).inflate(R.layout.view_brand_share_offscreen, null))
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    // Gives the off-screen view a background color, so the captured bitmap has one
                    // too.
                    it.setBackgroundResource(com.tencent.qcloud.tim.uikit.R.color.windowBgColor)
                    val miniBrandTv = it.findViewById<TextView>(R.id.miniBrandTv)
                    miniBrandTv.text = brandShareResp?.mallinfo?.mallname ?: ""
                }
                .observeOn(Schedulers.io())
                .flatMap { view->
                    val miniGoodsImg = view.findViewById<ImageView>(R.id.miniGoodsImg)
                    // Each flatMap waits for the previous image load before the next starts. The
                    // order is slot 0, 1, 2, then the brand icon. Missing URLs are passed as ""
                    // together with the placeholder resource.
                    imageLoader.call(view, miniGoodsImg,R.drawable.placeholder, imageList.getOrNull(0) ?: "")
                }
                .observeOn(Schedulers.io())
                .flatMap { view->
                    LogUtils.instance.logInfo("ShareBrandDialog", "genMiniProgramBitmap miniGoodsImg result:$view")
                    val miniGoodsImg = view.findViewById<ImageView>(R.id.miniGoodsImg1)
                    imageLoader.call(view, miniGoodsImg,R.drawable.placeholder, imageList.getOrNull(1) ?: "")
                }
                .observeOn(Schedulers.io())
                .flatMap { view->
                    LogUtils.instance.logInfo("ShareBrandDialog", "genMiniProgramBitmap miniGoodsImg1 result:$view")
                    val miniGoodsImg = view.findViewById<ImageView>(R.id.miniGoodsImg2)
                    imageLoader.call(view, miniGoodsImg,R.drawable.placeholder, imageList.getOrNull(2) ?: "")
                }
                .observeOn(Schedulers.io())
                .flatMap { view->
                    LogUtils.instance.logInfo("ShareBrandDialog", "genMiniProgramBitmap miniGoodsImg2 result:$view")
                    val miniBrandImg = view.findViewById<ImageView>(R.id.miniBrandImg)
                    imageLoader.call(view, miniBrandImg,R.drawable.placeholder, brandShareResp?.mallinfo?.mallicon ?: "")
                }
                .map {view->
                    LogUtils.instance.logInfo("ShareBrandDialog", "genMiniProgramBitmap miniBrandImg result:$view")
                    // The capture happens only after all four loads have emitted. The view is then
                    // detached from any parent, which is normally none here.
                    val shot = imageLoader.loadViewBitmap(view)
                    (view.parent as ViewGroup?)?.removeView(view)
                    return@map shot
                }
                .firstOrError()
    }

    override fun bindViews(root: View) {
        super.bindViews(root)
        mRootView = root
        loadBrandInfo()
    }

    /**
     * mallId fills a %d slot. Example: mallId 7, uid 42 and action "x" give
     * pages/brand/brand?mallid=7&sharerid=42&source=3_brand&shareActionId=x.
     */
    override fun getMiniProgramPath(shareActionId: String): String {
        return String.format("pages/brand/brand?mallid=%d&sharerid=%s&source=%s&shareActionId=%s",
                mallId,
                LoginManager.uid.toString(),
                "3_brand",
                shareActionId)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Each of the first three image views is loaded only if its list entry exists and is not
     * blank. Otherwise the view is left unchanged. The mall name and icon are always set, falling
     * back to "" when the reply lacks them.
     */
    internal fun bindViews() {
        val imageList = brandShareResp?.imageList ?: emptyList<String>()
        imageList.getOrNull(0)?.run {
            if (isBlank()) {
                return@run
            }
            val img = mRootView.findViewById<ImageView>(R.id.shareImg)
            GlideApp.with(mRootView).load(this).commonOptions().into(img)
        }
        imageList.getOrNull(1)?.run {
            if (isBlank()) {
                return@run
            }
            val img = mRootView.findViewById<ImageView>(R.id.shareImg1)
            GlideApp.with(mRootView).load(this).commonOptions().into(img)
        }
        imageList.getOrNull(2)?.run {
            if (isBlank()) {
                return@run
            }
            val img = mRootView.findViewById<ImageView>(R.id.shareImg2)
            GlideApp.with(mRootView).load(this).commonOptions().into(img)
        }
        mRootView.findViewById<TextView>(R.id.mallName).apply {
            text = brandShareResp?.mallinfo?.mallname ?: ""
        }
        mRootView.findViewById<ImageView>(R.id.mallIcon).apply {
            GlideApp.with(mRootView)
                    .load(brandShareResp?.mallinfo?.mallicon ?: "")
                    .commonOptions()
                    .into(this)
        }
    }


    private fun loadBrandInfo() {
        showLoading()
        // Success and failure are handled by consumer objects given this dialog, not by inline
        // lambdas, while results still arrive on the main thread.
        val d = shareRepository.reqBrandInfo(mallId, requestId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(BrandShareSuccessConsumer<BrandShareResp>(this), BrandShareErrorConsumer<BrandShareResp>(this))
        addDisposable(d)
    }

}

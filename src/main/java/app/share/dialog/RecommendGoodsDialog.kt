/*
 * Shares one goods item: newInstance stores the spu id in the arguments and onCreate reads it
 * back. loadGoodsInfo, started from bindViews, then requests the goods' name, price and picture,
 * the user's info and a QR code for the goods page. The response is kept so that the card's title
 * can be the goods name when the user shares.
 */
package app.share.dialog

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import app.error2.showErrorMsg
import app.log.LogUtils
import app.login.LoginManager
import com.bumptech.glide.Glide
import com.cymerio.howugo.R
import com.cymerio.howugo.share.GoodsShareReq
import com.cymerio.howugo.share.GoodsShareResp
import com.cymerio.howugo.share.QrcodeReq
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.UUID

/**
 * Recommends (shares) one goods: its picture, name, price and the sharer's QR code, sent to WeChat
 * as a mini program card.
 */
class RecommendGoodsDialog : BaseShareDialog() {

    companion object {
        fun newInstance(spuId: Int): RecommendGoodsDialog {
            return RecommendGoodsDialog().apply {
                arguments = Bundle().apply { putInt("spuId", spuId) }
            }
        }
    }

    /**
     * The same per-dialog id is the QR code's scene and the share id.
     */
    private val requestId = UUID.randomUUID().toString()
    /**
     * 0 when the arguments carry no spuId; onCreate sets it before the view exists, so
     * loadGoodsInfo and getMiniProgramPath see the value read from the arguments.
     */
    private var spuId: Int = 0
    private var goodsShareResp: GoodsShareResp? = null

    override fun getLayoutId(): Int = R.layout.dialog_recommend_goods

    override fun getShareId(): String = requestId

    /**
     * Empty until the goods have loaded.
     */
    override fun getShareTitle(): String = goodsShareResp?.spuinfo?.name ?: ""

    override fun getMiniProgramPath(shareActionId: String): String {
        // For spu 12 shared by user 7 the path reads
        // pages/goods/goods?spuid=12&sharerid=7&source=3_goods&shareActionId= followed by that
        // tap's id.
        return String.format("pages/goods/goods?spuid=%d&sharerid=%s&source=%s&shareActionId=%s",
                spuId,
                LoginManager.uid.toString(),
                "3_goods",
                shareActionId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        spuId = arguments?.getInt("spuId") ?: 0
    }

    override fun bindViews(root: View) {
        super.bindViews(root)
        loadGoodsInfo()
    }

    fun show(manager: FragmentManager) {
        showDialog(manager)
    }

    private fun loadGoodsInfo() {
        showLoading()
        val d = shareRepository.getApi().reqGoodsInfo(GoodsShareReq(QrcodeReq(requestId, "pages/goods/goods"), spuId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    goodsShareResp = it
                    val root = requireView()
                    // These views are looked up without ?., so unlike the base's optional views
                    // they must be present in this layout.
                    root.findViewById<TextView>(R.id.goods_name).text = it.spuinfo.name
                    root.findViewById<TextView>(R.id.goods_price).text = it.spuinfo.getPriceSpan()
                    root.findViewById<ImageView>(R.id.goodsImg).let { img ->
                        Glide.with(img).load(it.spuinfo.imgurl).apply(roundedOptions()).into(img)
                    }
                    bindUserInfo(it.uinfo)
                    loadQrcode(it.qrcodeurl)
                    showContent()
                }, {
                    LogUtils.instance.logError("RecommendGoodsDialog", "reqGoodsInfo ", it)
                    // A failed load shows the error and closes the dialog, so an empty card cannot
                    // be shared.
                    it.showErrorMsg(R.string.share_failed)
                    dismissDialog()
                })
        addDisposable(d)
    }
}

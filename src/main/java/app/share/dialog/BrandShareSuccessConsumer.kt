/*
 * Success handler for the brand-share request: stores the response on the dialog, binds the views,
 * loads the QR code URL and user info from the response, then shows the content.
 */
package app.share.dialog

import app.log.LogUtils
import com.cymerio.howugo.share.BrandShareResp
import io.reactivex.functions.Consumer

class BrandShareSuccessConsumer<T>(private val dialog: BrandShareDialog) : Consumer<BrandShareResp> {

    override fun accept(resp: BrandShareResp) {
        dialog.brandShareResp = resp
        dialog.bindViews()
        dialog.loadQrcode(resp.qrcodeurl)
        dialog.bindUserInfo(resp.uinfo)
        dialog.showContent()
        LogUtils.instance.logInfo("ShareBrandDialog", "get reqShareInfo")
    }
}

/*
 * If the seller's wx id is non-blank, copies it to the clipboard, shows a toast and calls openWx.
 * The dialog is dismissed in every case, even with no user.
 */
package app.seller.profile

import android.view.View
import app.appinfo.openWx
import app.image.ClipboardUtil
import app.util.toast
import com.cymerio.howugo.R

class WxCopyClickListener(private val dialog: SellerInfoDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.mUserInfo?.let {
            if (!it.wx.isBlank()) {
                ClipboardUtil.copyText(v!!.context, it.wx)
                dialog.toast(R.string.copy_success)
                // 打开微信
                v.context.openWx()
            }
        }
        dialog.dismiss()
    }

}

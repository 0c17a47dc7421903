/*
 * Opens MyChessPieceDialog with the loaded profile, which may be null, and the inviter's base; if
 * no inviter or base has loaded, shows the you_are_not_sellers toast instead.
 */
package app.service.dialog

import android.view.View
import app.framework.common.toast.ToastUtil
import app.ui.servicedialog.MyChessPieceDialog
import com.cymerio.howugo.R

class InviterClickListener(private val fragment: ConsultFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val userInfo = fragment.chatInfo
        val base = fragment.inviter?.base
        if (null != base) {
            MyChessPieceDialog.newInstance(userInfo, base)
                    .show(fragment.childFragmentManager)
        } else {
            ToastUtil.showShort(R.string.you_are_not_sellers)
        }
    }

}

/*
 * Click handler for the chess-piece dialog's button: copies the inviter's nick to the clipboard,
 * shows a copied toast and dismisses the dialog.
 */
package app.ui.servicedialog

import android.view.View
import android.widget.TextView
import app.image.ClipboardUtil
import app.framework.common.toast.ToastUtil

class InviterClickListener constructor(private val view: TextView,private val dialog: MyChessPieceDialog): View.OnClickListener{
    override fun onClick(v: View) {
        // The nick is read at click time and is null when the dialog was built without user data.
        ClipboardUtil.copyText(view.context, dialog.inviterInfo?.nick)
        ToastUtil.showShort(R.string.copy_string_success)
        dialog.dismiss()
    }

}

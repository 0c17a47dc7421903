/*
 * Copies the current text of the given TextView, not of the tapped view, to the clipboard and then
 * shows a success toast with an icon.
 */
package app.order.detail

import android.view.View
import android.widget.TextView
import app.image.ClipboardUtil
import app.util.toastIcon
import com.cymerio.howugo.R

class CopyTextClickListener(private val textView: TextView, private val fragment: OrderDetailsFragment): View.OnClickListener {

    override fun onClick(v: View) {
        ClipboardUtil.copyText(v.context, textView.text.toString())
        fragment.toastIcon(R.string.copy_tip, com.tencent.qcloud.tim.uikit.R.drawable.icon_toast_success)
    }
}

/*
 * Clickable text span that runs its ClickCallback on tap and draws its text in the primary color,
 * with no underline or shadow.
 */
package ui.main.privacy

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import app.util.getSupportColor
import com.tencent.qcloud.tim.uikit.R
import ui.main.ClickCallback

class LinkClickableSpan(
    private val fragment: PrivacyDialogFragment,
    private val callback: ClickCallback
) : ClickableSpan() {
    override fun onClick(widget: View) {
        callback.onClick()
    }

    override fun updateDrawState(ds: TextPaint) {
        // The fragment must be attached to a context when the span is drawn; the !! throws
        // otherwise.
        ds.color = fragment.context!!.getSupportColor(R.color.colorPrimary)
        ds.isUnderlineText = false
        ds.clearShadowLayer()
    }
}

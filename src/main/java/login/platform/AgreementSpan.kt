/*
 * A clickable text span that runs its ClickAction on tap and paints the text in the privacy colour
 * with no underline or shadow.
 */
package login.platform

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import app.util.getSupportColor
import com.cymerio.auth.R

class AgreementSpan(private val fragment: LoginPlatformFragment, private val action: ClickAction) : ClickableSpan() {
    override fun onClick(widget: View) {
        action.onClick()
    }

    override fun updateDrawState(ds: TextPaint) {
        // Needs an attached fragment, since context!! throws once it is detached.
        ds.color = fragment.context!!.getSupportColor(R.color.privacy_text_color)
        ds.isUnderlineText = false // 去除默认下划线
        ds.clearShadowLayer()
    }
}

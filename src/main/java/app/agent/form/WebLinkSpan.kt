/*
 * A clickable span drawn underlined and without shadow, which opens the /web/jsbridge route with a
 * url taken from the text after offset.
 */
package app.agent.form

import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter

class WebLinkSpan(private val text: SpannableString, private val offset: Int) : ClickableSpan() {

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = true
        ds.clearShadowLayer()
    }

    override fun onClick(widget: View) {
        // The character at offset itself is skipped; e.g. offset 3 in a 10-character text sends
        // characters 4 to 9 as the url.
        ARouter.getInstance()
            .build("/web/jsbridge")
            .withString("url", text.subSequence(offset + 1, text.length).toString())
            .navigation()
    }

}

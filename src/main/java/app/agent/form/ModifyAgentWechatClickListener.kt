/*
 * Copies the text of the wxTv view to the clipboard on click and confirms the copy with a toast
 * from a string resource.
 */
package app.agent.form

import android.view.View
import android.widget.TextView
import app.image.ClipboardUtil
import app.util.toast
import com.cymerio.howugo.R
import com.cymerio.howugo.ui.agent.ModifyAgentActivity

class ModifyAgentWechatClickListener(private val activity: ModifyAgentActivity): View.OnClickListener {
    override fun onClick(v: View) {
        val text = activity.findViewById<TextView>(R.id.wxTv).text
        // Blank text returns early, so nothing is copied and no toast is shown.
        if (text.isBlank()) return
        ClipboardUtil.copyText(activity, activity.findViewById<TextView>(R.id.wxTv).text.toString())
        // string resource id
        activity.toast(2131755242)
    }
}

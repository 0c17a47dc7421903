/*
 * Copies the agent id shown in the idTv text view to the clipboard on click, then shows a toast
 * taken from a string resource.
 */
package app.agent.form

import android.view.View
import android.widget.TextView
import app.image.ClipboardUtil
import app.util.toast
import com.cymerio.howugo.R
import com.cymerio.howugo.ui.agent.ModifyAgentActivity

class CopyIdClickListener(private val activity: ModifyAgentActivity): View.OnClickListener {
    override fun onClick(v: View) {
        val text = activity.findViewById<TextView>(R.id.idTv).text
        // Blank or whitespace-only text returns early, so nothing is copied and no toast appears.
        if (text.isBlank()) return
        ClipboardUtil.copyText(activity, activity.findViewById<TextView>(R.id.idTv).text.toString())
        // string resource id
        activity.toast(2131755112)
    }
}

/*
 * Checks the link form on submit: a blank name is checked first, then a blank id, and either one
 * stops the submit with a toast and focus on that field.
 */
package app.agent.form

import android.view.View
import android.widget.EditText
import app.util.toast
import com.cymerio.howugo.R
import com.cymerio.howugo.ui.agent.CreateLinkActivity

class CreateLinkSubmitClick(private val activity: CreateLinkActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        if (activity.findViewById<EditText>(R.id.nameEt).text.isBlank()) {
            activity.toast(R.string.cname)
            activity.findViewById<EditText>(R.id.nameEt).requestFocus()
            return
        }
        if (activity.findViewById<EditText>(R.id.idEt).text.isBlank()) {
            activity.toast(R.string.cni)
            activity.findViewById<EditText>(R.id.idEt).requestFocus()
            return
        }
        // With both fields filled, the loading bar shows, and createAgentLink receives the
        // activity's agent id plus the raw name and id text.
        activity.showLoadingBar()
        activity.getViewModel().createAgentLink(
            activity.getAgentId(),
            activity.findViewById<EditText>(R.id.nameEt).text.toString(),
            activity.findViewById<EditText>(R.id.idEt).text.toString()
        )
    }

}

/*
 * Checks the create-agent form on submit, then sends it. The name, wxEt and background fields are
 * checked in that order, and the first blank one gets a toast and focus, and the submit stops
 * there.
 */
package app.agent.form

import android.view.View
import android.widget.EditText
import app.util.toast
import com.cymerio.howugo.R
import com.cymerio.howugo.ui.agent.CreateAgentActivity

class CreateAgentSubmitClick(private val activity: CreateAgentActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        // isBlank treats whitespace-only input as missing, so a field holding only spaces fails
        // here too.
        if (activity.findViewById<EditText>(R.id.nameEt).text.isBlank()) {
            activity.toast(R.string.field_not_input_nmps)
            activity.findViewById<EditText>(R.id.nameEt).requestFocus()
            return
        }
        if (activity.findViewById<EditText>(R.id.wxEt).text.isBlank()) {
            activity.toast(R.string.wechat_not_input_nmps)
            activity.findViewById<EditText>(R.id.wxEt).requestFocus()
            return
        }
        if (activity.findViewById<EditText>(R.id.bgEt).text.isBlank()) {
            activity.toast(R.string.background_is_null_nmps)
            activity.findViewById<EditText>(R.id.bgEt).requestFocus()
            return
        }
        // This is reached only when all three fields have text. The values are passed untrimmed,
        // in the order name, wx, background, with the loading bar shown first.
        activity.showLoadingBar()
        activity.getViewModel().applyAgent(
            activity.findViewById<EditText>(R.id.nameEt).text.toString(),
            activity.findViewById<EditText>(R.id.wxEt).text.toString(),
            activity.findViewById<EditText>(R.id.bgEt).text.toString()
        )
    }

}

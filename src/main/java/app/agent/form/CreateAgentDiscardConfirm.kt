/*
 * Dialog button handler that empties the create-agent form and then closes the activity, whatever
 * button index is passed in.
 */
package app.agent.form

import android.content.DialogInterface
import app.dialog.DialogClickListener
import com.cymerio.howugo.ui.agent.CreateAgentActivity

class CreateAgentDiscardConfirm(private val activity: CreateAgentActivity) : DialogClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        activity.clearForm()
        activity.finish()
    }

}

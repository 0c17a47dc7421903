/*
 * Dialog button handler that shows the loading bar and then calls loadMyAgent on the activity's
 * view model, whatever button was pressed.
 */
package app.agent.form

import android.content.DialogInterface
import app.dialog.DialogClickListener
import com.cymerio.howugo.ui.agent.CreateAgentActivity

class CreateAgentExitConfirm(private val activity: CreateAgentActivity) : DialogClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        activity.showLoadingBar()
        activity.getViewModel().loadMyAgent()
    }

}

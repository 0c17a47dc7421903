/*
 * Opens the share dialog for the activity's current agentId on click, hosted by the activity's
 * support fragment manager.
 */
package app.agent.form

import android.view.View
import app.share.dialog.AgentShareDialog
import com.cymerio.howugo.ui.agent.AgentCenterActivity

class AgentCenterDialogClickListener(private val activity: AgentCenterActivity): View.OnClickListener {
    override fun onClick(v: View) {
        AgentShareDialog.newInstance(activity.agentId).showDialog(activity.supportFragmentManager)
    }
}

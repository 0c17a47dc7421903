/*
 * Shows the share dialog for the agent whose id the activity holds, using the activity's support
 * fragment manager when clicked.
 */
package app.agent.form

import android.view.View
import app.share.dialog.AgentShareDialog
import com.cymerio.howugo.ui.agent.AgentCenterActivity

class AgentCenterDialogClickListenerTwo(private val activity: AgentCenterActivity): View.OnClickListener {
    override fun onClick(v: View) {
        AgentShareDialog.newInstance(activity.agentId).showDialog(activity.supportFragmentManager)
    }
}

/*
 * Opens the share dialog for a tapped link, built from the link's id and shown through the links
 * activity's fragment manager.
 */
package app.agent.form

import app.share.dialog.AgentShareDialog
import app.agent.adapter.AgentLinkSelectListener
import com.cymerio.howugo.ui.agent.AgentLinksActivity
import com.cymerio.howugo.ui.agent.model.AgentLink

class AgentLinkListener(
    private val activity: AgentLinksActivity
) : AgentLinkSelectListener {
    override fun onAgentLinkSelected(item: AgentLink) {
        AgentShareDialog.newInstance(item.id).showDialog(activity.supportFragmentManager)
    }
}

/*
 * Callback through which the links adapter reports which link row was tapped.
 */
package app.agent.adapter

import com.cymerio.howugo.ui.agent.model.AgentLink

interface AgentLinkSelectListener {
    fun onAgentLinkSelected(link: AgentLink)
}

/*
 * Reports a tap on a link row to the adapter's current listener with that row's link, if a
 * listener is set.
 */
package app.agent.adapter

import android.view.View
import com.cymerio.howugo.ui.agent.model.AgentLink

/**
 * 千盟链接点击监听器
 */
class AgentLinkClickListener(
    private val adapter: AgentLinksAdapter,
    private val link: AgentLink
) : View.OnClickListener {
    override fun onClick(view: View) {
        adapter.listener?.onAgentLinkSelected(link)
    }
}

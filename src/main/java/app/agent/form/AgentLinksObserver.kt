/*
 * Applies each loaded page of links to the links activity's list and refresh layout.
 */
package app.agent.form

import androidx.lifecycle.Observer
import com.cymerio.howugo.R
import com.cymerio.howugo.ui.agent.AgentLinksActivity
import com.cymerio.howugo.ui.agent.model.AgentLink
import com.cymerio.http.PageResult
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class AgentLinksObserver(
    private val activity: AgentLinksActivity
) : Observer<PageResult<AgentLink>> {
    override fun onChanged(pageResult: PageResult<AgentLink>?) {
        // Both spinners are stopped because the same observer serves pull-to-refresh and
        // load-more; a null page only stops them.
        activity.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
        activity.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
        pageResult?.let {
            // Set before the list update, whose redraw binds the footer with this value.
            activity.mAdapter.footerVisible = !it.hasMore
            if (pageResult.isFirst)
                activity.mAdapter.setLinks(it.data)
            else
                activity.mAdapter.addLinks(it.data)
            // Load-more is turned off once a page reports that there are no more.
            activity.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(it.hasMore)
        }
    }
}

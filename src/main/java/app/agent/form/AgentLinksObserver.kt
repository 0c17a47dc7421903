package app.agent.form

import androidx.lifecycle.Observer
import com.cymerio.howugo.R
import com.cymerio.howugo.ui.agent.AgentLinksActivity
import com.cymerio.howugo.ui.agent.model.AgentLink
import com.cymerio.http.PageResult
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class AgentLinksObserver<T>(
    private val activity: AgentLinksActivity
) : Observer<PageResult<AgentLink>> {
    /**
     * A null result changes no list data, but the refresh layout calls above still run.
     */
    override fun onChanged(pageResult: PageResult<AgentLink>?) {
        activity.findViewById<SmartRefreshLayout>(R.id.refreshLayout).a()
        activity.findViewById<SmartRefreshLayout>(R.id.refreshLayout).c()
        pageResult?.let {
            // The footer is shown only once the server reports no more pages.
            AgentLinksActivity.getAdapterOf(activity).footerVisible = !it.hasMore
            // The first page replaces the list; later pages append to it.
            if (pageResult.isFirst)
                AgentLinksActivity.getAdapterOf(activity).setLinks(it.data)
            else
                AgentLinksActivity.getAdapterOf(activity).addLinks(it.data)
            activity.findViewById<SmartRefreshLayout>(R.id.refreshLayout).d(it.hasMore)
        }
    }
}

/*
 * Requests the next page of sellers when the refresh layout wants more, passing the agentId by
 * name, or an empty string when it is unset.
 */
package app.agent.form

import com.cymerio.howugo.ui.agent.SellerListActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

class SellerListLoadMoreListener(private val activity: SellerListActivity): OnLoadMoreListener {
    override fun onLoadMore(refreshlayout: RefreshLayout) {
        activity.mViewModel.loadSellers(agentId = activity.agentId ?: "")
    }
}

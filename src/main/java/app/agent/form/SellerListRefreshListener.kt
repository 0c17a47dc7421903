/*
 * On pull-to-refresh, reloads sellers by passing true as the first argument, with the agentId or
 * an empty string when it is unset.
 */
package app.agent.form

import com.cymerio.howugo.ui.agent.SellerListActivity
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class SellerListRefreshListener(private val activity: SellerListActivity): OnRefreshListener {
    override fun onRefresh(refreshlayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        activity.mViewModel.loadSellers(true, activity.agentId ?: "")
    }
}

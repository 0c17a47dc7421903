/*
 * Pull-to-refresh handler that reloads goods from the start: refresh=true makes the view model
 * request cursor 0 instead of the last cursor.
 */
package app.invite.list

import com.cymerio.howugo.ui.invitee.InviteGoodsListActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class InviteGoodsRefreshListener(private val activity: InviteGoodsListActivity) : OnRefreshListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        activity.mViewModel.fetchGoodsPage(true)
    }
}

/*
 * Pull-to-refresh handler that reloads invitees from the start: refresh=true makes the view model
 * request cursor 0 and mark the result as a refresh.
 */
package app.invite.list

import com.cymerio.howugo.ui.invitee.InviteeListActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class InviteeRefreshListener(private val activity: InviteeListActivity) : OnRefreshListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        activity.mViewModel.fetchInviteePage(true)

    }

}

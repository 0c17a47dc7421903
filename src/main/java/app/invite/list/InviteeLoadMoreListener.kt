/*
 * Load-more handler that asks the activity's view model for the next invitee page, continuing from
 * the last loaded page's cursor.
 */
package app.invite.list

import com.cymerio.howugo.ui.invitee.InviteeListActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

class InviteeLoadMoreListener(val activity: InviteeListActivity) : OnLoadMoreListener {
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        activity.mViewModel.fetchInviteePage()
    }
}

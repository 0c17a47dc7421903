package app.invite.list

import com.cymerio.howugo.ui.invitee.InviteGoodsListActivity
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class InviteGoodsRefreshListener(private val activity: InviteGoodsListActivity) : OnRefreshListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Passing true makes the view model restart paging from cursor 0.
        activity.viewModel.fetchGoodsPage(true)
    }
}

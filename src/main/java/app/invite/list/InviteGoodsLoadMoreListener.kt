/*
 * Load-more handler that asks the activity's view model for the next goods page, continuing from
 * the last loaded page's cursor.
 */
package app.invite.list

import com.cymerio.howugo.ui.invitee.InviteGoodsListActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

class InviteGoodsLoadMoreListener(private val activity: InviteGoodsListActivity) : OnLoadMoreListener {
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        activity.mViewModel.fetchGoodsPage()
    }
}

/*
 * Applies each goods page from the view model to the activity: it stops both spinners, then
 * replaces or appends list items and enables load-more only while more pages remain.
 */
package app.invite.list

import androidx.lifecycle.Observer

import com.cymerio.howugo.ui.invitee.InviteGoodsListActivity
import com.cymerio.howugo.ui.market.model.RecommendGoods
import com.cymerio.http.PageResult
import kotlinx.android.synthetic.main.activity_invite_goods_list.*

class InviteGoodsPageObserver(private val activity: InviteGoodsListActivity) : Observer<PageResult<RecommendGoods>?> {
    override fun onChanged(result: PageResult<RecommendGoods>?) {
        activity.refreshLayout.finishRefresh()
        activity.refreshLayout.finishLoadMore()
        // A null page, set after a failed first load, only stops the spinners.
        result ?: return
        activity.mAdapter.footerVisible = !result.hasMore
        if (result.isFirst) {
            activity.mAdapter.setGoods(result.data)
        } else {
            activity.mAdapter.addGoods(result.data)
        }
        activity.refreshLayout.setEnableLoadMore(result.hasMore)
    }
}

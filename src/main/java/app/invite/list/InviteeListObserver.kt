/*
 * Applies each invitee page from the view model to the activity: it stops both spinners, then
 * replaces the list on the first page or appends otherwise, and enables load-more only while more
 * pages remain.
 */
package app.invite.list

import androidx.lifecycle.Observer

import com.cymerio.howugo.ui.invitee.InviteeListActivity
import com.cymerio.howugo.ui.invitee.repository.BaseProfile

import ui.common.page.PageData2
import kotlinx.android.synthetic.main.activity_invitee_list.*

class InviteeListObserver(private val activity: InviteeListActivity) : Observer<PageData2<BaseProfile>?> {
    override fun onChanged(pageData: PageData2<BaseProfile>?) {
        activity.refreshLayout.finishRefresh()
        activity.refreshLayout.finishLoadMore()
        // Null comes from a failed refresh, so only the spinners stop.
        pageData ?: return
        activity.mAdapter.footerVisible = !pageData.hasMore
        if (pageData.isFirstPage) {
            activity.mAdapter.setInvitees(pageData.data)
        } else {
            activity.mAdapter.addInvitees(pageData.data)
        }
        activity.refreshLayout.setEnableLoadMore(pageData.hasMore)
    }
}

package app.invite.list

import androidx.lifecycle.Observer

import com.cymerio.howugo.ui.invitee.InviteeListActivity
import com.cymerio.howugo.ui.invitee.repository.BaseProfile

import ui.common.page.PageData

class InviteeListObserver(private val activity: InviteeListActivity) : Observer<PageData<BaseProfile>?> {
    override fun onChanged(pageData: PageData<BaseProfile>?) {
        // Both indicators stop before the null check, so a failed refresh still ends the spinner.
        activity.refreshLayout.finishRefresh()
        activity.refreshLayout.finishLoadMore()
        pageData ?: return
        // This flag and setEnableLoadMore both follow hasMore(), but the adapter flag is the
        // negation.
        activity.adapter.isEnableLoadMore = !pageData.hasMore()
        // A first page replaces the adapter data; later pages are appended.
        if (pageData.isFirstPage) {
            activity.adapter.setNewData(pageData.data)
        } else {
            activity.adapter.addData(pageData.data)
        }
        activity.refreshLayout.setEnableLoadMore(pageData.hasMore())
    }
}

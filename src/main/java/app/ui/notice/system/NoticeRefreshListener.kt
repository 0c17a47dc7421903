/*
 * Pull-down handler that reloads from the start. Passing true makes the view model query with
 * cursor 0, whatever pages were loaded before.
 */
package app.ui.notice.system

import com.cymerio.howugo.ui.notice.SystemNoticeActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * 下拉刷新
 */
class NoticeRefreshListener(
    private val activity: SystemNoticeActivity
) : OnRefreshListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        activity.mViewModel.loadPage(true)
    }
}

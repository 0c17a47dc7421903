/*
 * Pull-up handler that asks the activity's view model for the next page. Passing false makes the
 * query continue from the last page's cursor.
 */
package app.ui.notice.system

import com.cymerio.howugo.ui.notice.SystemNoticeActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

/**
 * 上拉加载更多
 */
class NoticeLoadMoreListener(
    private val activity: SystemNoticeActivity
) : OnLoadMoreListener {
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        activity.mViewModel.loadPage(false)
    }
}

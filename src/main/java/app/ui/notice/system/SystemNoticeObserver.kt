/*
 * Applies each page result from the view model to the activity's list and refresh views. A first
 * page replaces the adapter contents and shows or hides the empty view, while a later page is
 * appended. The no-more-data footer follows hasMore. A null value marks a failed load: the error
 * status is shown only when no rows are on screen, so rows from earlier pages stay visible.
 */
package app.ui.notice.system

import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import com.cymerio.howugo.R
import com.cymerio.howugo.ui.notice.SystemNoticeActivity
import com.cymerio.howugo.ui.notice.model.SystemMsg
import com.cymerio.http.PageResult
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.log.LogUtils

/**
 * 监听系统通知消息的数据变化监听器
 */
class SystemNoticeObserver(
    private val activity: SystemNoticeActivity
) : Observer<PageResult<SystemMsg>?> {

    override fun onChanged(result: PageResult<SystemMsg>?) {
        if (result != null) {
            if (result.isFirst) {
                activity.adapter.replaceNotices(result.data)

                if (result.isEmpty) {
                    activity.findViewById<View>(R.id.emptyView).visibility = View.VISIBLE
                } else {
                    activity.findViewById<View>(R.id.emptyView).visibility = View.GONE
                }
            } else {
                activity.adapter.appendNotices(result.data)
            }
            // The library's noMoreData flag is the negation of hasMore.
            activity.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setNoMoreData(!result.hasMore)

            activity.removeErrorView()
        } else {
            // 请求数据出错
            LogUtils.logInfo("SystemNoticeActivity", "get data error..")
            if (activity.adapter.itemCount == 0) {
                activity.showErrorStatus(activity.findViewById<FrameLayout>(R.id.statusLayout))
            }
        }
        // Both calls run on success and on failure, so neither the refresh header nor the
        // load-more footer is left spinning, whichever gesture started the load.
        activity.findViewById<SmartRefreshLayout>(R.id.refreshLayout).apply {
            finishRefresh()
            finishLoadMore()
        }
    }
}

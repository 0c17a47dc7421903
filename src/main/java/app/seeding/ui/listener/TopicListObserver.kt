/*
 * Applies each page of topics to the topic list. It stops the refresh indicators, then replaces or
 * extends the list, and allows load-more only while more pages remain.
 */
package app.seeding.ui.listener

import androidx.lifecycle.Observer
import com.cymerio.http.PageResult
import com.cymerio.seeding.R
import com.cymerio.seeding.ui.TopicListActivity
import com.cymerio.seeding.ui.model.TopicModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class TopicListObserver(private val activity: TopicListActivity) : Observer<PageResult<TopicModel>> {
    override fun onChanged(result: PageResult<TopicModel>?) {
        // Both indicators stop and the loading bar is removed before the null check, so they also
        // stop for a null result.
        activity.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
        activity.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
        activity.removeLoadingBar()
        result ?: return

        TopicListActivity.getAdapter(activity).run {
            // showCustom becomes true only once the last page has arrived.
            showCustom = !result.hasMore
            // The first page replaces the list; later pages append to it.
            if (result.isFirst) {
                setTopics(result.data)
            } else {
                appendTopics(result.data)
            }
        }
        activity.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(result.hasMore)
    }

}

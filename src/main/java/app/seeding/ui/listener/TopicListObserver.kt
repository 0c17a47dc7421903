package app.seeding.ui.listener

import androidx.lifecycle.Observer
import com.cymerio.http.PageResult
import com.cymerio.seeding.R
import com.cymerio.seeding.ui.TopicListActivity
import com.cymerio.seeding.ui.model.TopicModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * Applies one page of topics: the first page replaces the list, later pages are appended.
 */
class TopicListObserver(private val activity: TopicListActivity) : Observer<PageResult<TopicModel>> {
    override fun onChanged(result: PageResult<TopicModel>?) {
        // The refresh indicator and loading bar are cleared before the null check, so a null
        // result still ends the spinner.
        activity.findViewById<SmartRefreshLayout>(R.id.refreshLayout).a()
        activity.removeLoadingBar()
        result ?: return

        activity.adapter.run {
            // The footer shows only once no further pages remain.
            setShowFooter(!result.hasMore)
            if (result.isFirst) {
                setItems(result.data)
            } else {
                appendItems(result.data)
            }
        }
        activity.findViewById<SmartRefreshLayout>(R.id.refreshLayout).d(result.hasMore)
    }

}

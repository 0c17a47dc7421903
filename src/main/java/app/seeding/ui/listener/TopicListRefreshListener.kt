/*
 * On load-more in TopicListActivity, searches again with the current field text and searchTopic's
 * default second argument, where the watcher passes true.
 */
package app.seeding.ui.listener

import android.widget.EditText
import com.cymerio.seeding.R
import com.cymerio.seeding.ui.TopicListActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

class TopicListRefreshListener(private val activity: TopicListActivity) : OnLoadMoreListener {
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        TopicListActivity.getViewModel(activity).searchTopic(activity.findViewById<EditText>(R.id.keyEt).text.toString())
    }
}

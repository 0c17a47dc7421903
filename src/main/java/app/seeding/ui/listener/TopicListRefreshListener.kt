package app.seeding.ui.listener

import android.widget.EditText
import com.cymerio.seeding.R
import com.cymerio.seeding.ui.TopicListActivity
import d.l.a.a.a.i_2
import d.l.a.a.g.b_2

/**
 * Load-more repeats the search with the text currently in keyEt, even when that text is blank.
 */
class TopicListRefreshListener(private val activity: TopicListActivity) : b_2 {
    override fun a(refreshLayout: i_2) {
        activity.viewModel.searchTopic(activity.findViewById<EditText>(R.id.keyEt).text.toString())
    }
}

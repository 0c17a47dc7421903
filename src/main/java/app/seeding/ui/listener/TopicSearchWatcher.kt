/*
 * Feeds keyword edits in TopicListActivity to its adapter and its view model.
 */
package app.seeding.ui.listener

import android.text.Editable
import android.text.TextWatcher
import com.cymerio.seeding.ui.TopicListActivity

class TopicSearchWatcher(private val activity: TopicListActivity) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        // The adapter keyword is updated on every edit, blank ones included.
        TopicListActivity.getAdapter(activity).setKeyword(s.toString())
        // Only non-blank text starts a search with true, and clearing the field leaves the last
        // results showing.
        if (s != null && !s.isBlank()) {
            TopicListActivity.getViewModel(activity).searchTopic(s.toString(), true)
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

}

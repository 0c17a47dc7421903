/*
 * Loads each topic page into the dialog's adapter, replacing the list on the first page and
 * appending after that, and ignores null emissions.
 */
package app.seeding.ui.listener

import androidx.lifecycle.Observer
import com.cymerio.http.PageResult
import com.cymerio.seeding.ui.model.TopicModel

class TopicsObserver(private val fragment: TopicDialogFragment) : Observer<PageResult<TopicModel>> {
    override fun onChanged(t: PageResult<TopicModel>?) {
        val value = t ?: return
        // The custom entry is shown only once no more pages remain.
        fragment.adapter.showCustom = value.hasMore.not()
        if (value.isFirst) {
            fragment.adapter.setTopics(value.data)
        } else {
            fragment.adapter.appendTopics(value.data)
        }
    }
}

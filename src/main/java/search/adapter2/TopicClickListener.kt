/*
 * Sends a tap on a topic action button to the TopicListener: the -1 keyword entry goes to
 * onKeywordClick with its text, and any other topic goes to onTopicSelected.
 */
package search.adapter2

import android.view.View
import com.cymerio.seeding.ui.model.TopicModel

internal class TopicClickListener(
    private val adapter: TopicAdapter,
    private val topic: TopicModel
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (topic.count == -1) {
            adapter.listener?.onKeywordClick(topic.topic)
        } else {
            adapter.listener?.onTopicSelected(topic)
        }
    }
}

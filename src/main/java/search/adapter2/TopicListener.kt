/*
 * Callbacks for choosing a topic model or clicking a keyword string.
 */
package search.adapter2

import com.cymerio.seeding.ui.model.TopicModel

interface TopicListener {
    fun onTopicSelected(topic: TopicModel)

    fun onKeywordClick(keyword: String)
}

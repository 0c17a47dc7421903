package app.seeding.ui.listener

import search.adapter2.KeywordListener
import com.cymerio.seeding.ui.CreateSeedingActivity

/**
 * Adds each selected keyword to the post's topic list.
 */
class TagSelectListener(private val activity: CreateSeedingActivity) : KeywordListener {
    override fun onKeywordSelected(topic: String) {
        activity.topicAdapter.addTopic(topic)
    }

}

package app.seeding.ui.listener

import search.adapter2.KeywordListener
import com.cymerio.seeding.ui.CreateSeedingActivity

/**
 * A tapped remove button takes its topic off the post's topic list.
 */
class TagSelectListener(private val activity: CreateSeedingActivity) : KeywordListener {
    override fun onKeywordSelected(topic: String) {
        activity.topicAdapter.removeTag(topic)
    }

}

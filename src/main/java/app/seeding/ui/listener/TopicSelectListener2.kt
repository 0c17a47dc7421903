/*
 * Returns the tapped topic to the calling screen and closes the topic list. Keyword taps are
 * ignored.
 */
package app.seeding.ui.listener

import android.app.Activity
import android.content.Intent
import app.input.InputUtils
import search.adapter2.TopicListener
import com.cymerio.seeding.ui.TopicListActivity
import com.cymerio.seeding.ui.model.TopicModel

class TopicSelectListener2(private val activity: TopicListActivity) : TopicListener {
    override fun onTopicSelected(topic: TopicModel) {
        InputUtils.hideKeyboard(activity)
        val data = Intent()
        // The caller reads the chosen TopicModel under the "topic" key, along with RESULT_OK.
        data.putExtra("topic", topic)
        activity.setResult(Activity.RESULT_OK, data)
        activity.finish()
    }

    /**
     * Keyword clicks have no effect on this screen.
     */
    override fun onKeywordClick(topic: String) {

    }


}

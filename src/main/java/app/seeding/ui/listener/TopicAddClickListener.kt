/*
 * Opens the topic picker dialog with the current tags unless five topics are already added.
 */
package app.seeding.ui.listener

import android.view.View
import app.util.toast
import com.cymerio.seeding.R
import com.cymerio.seeding.ui.CreateSeedingActivity

class TopicAddClickListener(private val activity: CreateSeedingActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Five is the cap. With 5 topics the toast shows; with 4 the dialog opens.
        if (activity.topicAdapter.itemCount >= 5) {
            activity.toast(activity.getString(R.string.seeding_topic_limit, 5))
        } else {
            TopicDialogFragment.newInstance(activity.topicAdapter.getTags())
                .show(activity.supportFragmentManager, "topic")
        }
    }
}

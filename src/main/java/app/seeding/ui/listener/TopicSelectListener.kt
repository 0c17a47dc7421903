package app.seeding.ui.listener

import app.input.InputUtils
import com.cymerio.seeding.ui.model.TopicModel
import search.adapter2.TopicListener

/**
 * Picking a topic passes it to the host activity, if that activity implements OnKeywordListener,
 * and then closes the dialog.
 */
class TopicSelectListener(private val fragment: TopicDialogFragment) : TopicListener {
    override fun onTopicSelected(topic: TopicModel) {
        fragment.activity.let {
            if (it is OnKeywordListener) {
                it.onKeyword(topic.topic)
            }
        }
        InputUtils.hideKeyboard(fragment.context, fragment.keyEt)
        fragment.dismiss()
    }

    /**
     * Clicking the typed keyword asks the view model to create it as a topic.
     */
    override fun onKeywordClick(topic: String) {
        fragment.viewModel.createTopic(topic)
    }
}

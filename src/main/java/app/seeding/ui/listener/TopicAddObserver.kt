package app.seeding.ui.listener

import androidx.lifecycle.Observer

/**
 * Once the topic is created, this passes the typed text to the host activity and closes the
 * dialog.
 */
class TopicAddObserver(private val fragment: TopicDialogFragment): Observer<Boolean> {
    override fun onChanged(t: Boolean?) {
        // Only a created topic is handed on; a failed creation leaves the dialog open.
        if (t != true) return
        fragment.activity.let {
            if (it is OnKeywordListener) {
                it.onKeyword(fragment.keyEt.text.toString())
            }
        }
        fragment.dismiss()
    }
}

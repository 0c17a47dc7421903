package app.seeding.ui.listener

import androidx.lifecycle.Observer

/**
 * Whatever the value, this passes the typed text to the host activity and closes the dialog.
 */
class TopicAddObserver(private val fragment: TopicDialogFragment): Observer<Boolean> {
    override fun onChanged(t: Boolean?) {
        if (t == true) {
            // do nothing
        }
        fragment.activity.let {
            if (it is OnKeywordListener) {
                it.onKeyword(fragment.keyEt.text.toString())
            }
        }
        fragment.dismiss()
    }
}

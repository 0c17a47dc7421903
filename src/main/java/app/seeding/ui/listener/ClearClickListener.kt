/*
 * Empties the dialog's keyword field, and that edit then runs KeywordWatcher's empty-text branch.
 */
package app.seeding.ui.listener

import android.view.View
import app.text.empty

class ClearClickListener(private val fragment: TopicDialogFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.keyEt.setText(String.empty())
    }
}

/*
 * Opens the keyboard on the topic list's keyEt field. As a Runnable, it can be posted and run
 * later.
 */
package app.seeding.ui.listener

import android.widget.EditText
import app.input.InputUtils
import com.cymerio.seeding.R
import com.cymerio.seeding.ui.TopicListActivity

class ShowKeyboardRunnable2(private val activity: TopicListActivity) : Runnable {
    override fun run() {
        InputUtils.showKeyboard(activity, activity.findViewById<EditText>(R.id.keyEt))
    }
}

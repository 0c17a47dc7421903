/*
 * Closes the topic list when tapped, but only if the keyEt search field is blank.
 */
package app.seeding.ui.listener

import android.text.Editable
import android.view.View
import android.widget.EditText
import com.cymerio.seeding.R
import com.cymerio.seeding.ui.TopicListActivity

class TopicListCloseListener(private val activity: TopicListActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        val text: Editable? = activity.findViewById<EditText>(R.id.keyEt).text
        // Text that is not blank leaves the screen open, so the tap does nothing.
        if (text == null || text.isBlank()) {
            activity.finish()
        }
    }

}

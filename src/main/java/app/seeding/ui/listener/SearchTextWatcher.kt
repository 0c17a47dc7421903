/*
 * Updates the search screen's controls after every text change. The button is enabled only for
 * text that is not blank. The records layout and clear icon depend on whether the text is empty.
 */
package app.seeding.ui.listener

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.cymerio.seeding.R
import com.cymerio.seeding.ui.SearchActivity

class SearchTextWatcher(private val activity: SearchActivity) : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
        // Whitespace-only text, such as "  ", disables the search button.
        activity.findViewById<TextView>(R.id.searchBtn).isEnabled = (editable != null && !editable.isBlank())
        // Only fully empty text shows the records layout again and hides the clear icon.
        // Whitespace-only text keeps the clear icon visible. Non-empty text never hides the
        // records layout here; SearchClickListener does that when a search runs.
        if (editable == null || editable.isEmpty()) {
            activity.findViewById<FrameLayout>(R.id.bindRecordsLayout).visibility = View.VISIBLE
            activity.findViewById<ImageView>(R.id.clearText).visibility = View.GONE
        } else {
            activity.findViewById<ImageView>(R.id.clearText).visibility = View.VISIBLE
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

}

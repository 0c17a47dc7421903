/*
 * Runs a search for the typed word, saves that word through the recommend fragment and hides the
 * container panel; the keyboard is hidden whatever the input holds.
 */
package app.search.ui

import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import app.input.InputUtils
import com.cymerio.howugo.R
import com.cymerio.howugo.ui.search.SearchActivity

internal class SearchButtonClick(private val activity: SearchActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Blank input, such as only spaces, skips the search, the save and the panel change, but
        // still reaches the keyboard hiding below.
        if (!activity.findViewById<EditText>(R.id.searchInput).text.isBlank()) {
            val word = activity.findViewById<EditText>(R.id.searchInput).text.toString()
            activity.performSearch(word)
            // The save is skipped when the activity has no recommend fragment.
            activity.recommendFragment?.saveSearchWord( activity.findViewById<EditText>(R.id.searchInput).text.toString())
            activity.findViewById<FrameLayout>(R.id.container).visibility = View.GONE
        }
        InputUtils.hideKeyboard(activity)
    }
}

/*
 * Handles the search button. A blank field closes the screen. Any other text starts a search,
 * shows the results and hides the records layout. The keyboard is hidden in both cases.
 */
package app.seeding.ui.listener

import android.text.Editable
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import app.input.InputUtils
import com.cymerio.seeding.R
import com.cymerio.seeding.ui.SearchActivity

class SearchClickListener(val activity: SearchActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        val text: Editable? = activity.findViewById<EditText>(R.id.keyEt).text
        // Text made only of whitespace counts as blank, so it closes the screen instead of
        // searching.
        if (text == null || text.isBlank()) {
            activity.finish()
        } else {
            activity.mViewModel.search(activity.findViewById<EditText>(R.id.keyEt).text.toString(), true)
            activity.showSearchResult()
            activity.findViewById<FrameLayout>(R.id.bindRecordsLayout).visibility = View.GONE
        }
        // Runs after both branches, so the keyboard is hidden even when the screen is finishing.
        InputUtils.hideKeyboard(activity)
    }

}

/*
 * Keeps the search screen's panels in step with the input: non-blank text shows the container and
 * the clear button and forwards the keyword to the suggestion fragment, while blank text hides
 * both and forwards an empty keyword.
 */
package app.search.ui

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.cymerio.howugo.R
import com.cymerio.howugo.ui.search.SearchActivity

internal class SearchTextWatcher(private val activity: SearchActivity): TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        // Null and whitespace-only text both count as empty; for example "  " hides the container
        // and sends "".
        if (null == s || s.isBlank()) {
            activity.findViewById<FrameLayout>(R.id.container).visibility = View.GONE
            activity.findViewById<ImageView>(R.id.clearText).visibility = View.GONE
            activity.suggestionFragment?.onKeywordChanged("")
        } else {
            activity.findViewById<FrameLayout>(R.id.container).visibility = View.VISIBLE
            activity.findViewById<ImageView>(R.id.clearText).visibility = View.VISIBLE
            activity.suggestionFragment?.onKeywordChanged(s.toString())
        }
        // The result container is hidden on each edit, so results from a previous search disappear
        // once the text changes.
        activity.findViewById<FrameLayout>(R.id.resultContainer).visibility = View.GONE
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // empty
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // empty
    }
}

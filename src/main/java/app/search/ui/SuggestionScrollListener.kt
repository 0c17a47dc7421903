/*
 * Hides the soft keyboard when the suggestion list starts being dragged.
 */
package app.search.ui

import androidx.recyclerview.widget.RecyclerView
import app.input.InputUtils
import com.cymerio.howugo.ui.search.SuggestionFragment

internal class SuggestionScrollListener(private val fragment: SuggestionFragment) :
    RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Only the change into the dragging state acts; settling and idle are ignored, so a scroll
        // not started by a drag leaves the keyboard alone.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            InputUtils.hideKeyboard(fragment.activity)
        }
    }
}

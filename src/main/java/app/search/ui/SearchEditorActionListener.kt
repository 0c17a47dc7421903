/*
 * Turns every editor action from the search field into a click on the search button, so the
 * keyboard action and the button share one handler.
 */
package app.search.ui

import android.view.KeyEvent
import android.widget.TextView
import com.cymerio.howugo.R
import com.cymerio.howugo.ui.search.SearchActivity

internal class SearchEditorActionListener(private val activity: SearchActivity): TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        activity.findViewById<TextView>(R.id.searchBtn).performClick()
        // Returning true marks the action as consumed for every action id.
        return true
    }
}

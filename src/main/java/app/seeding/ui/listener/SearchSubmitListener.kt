/*
 * Turns an editor action on the keyword field into a click on the search button, but only when the
 * field holds text.
 */
package app.seeding.ui.listener

import android.view.KeyEvent
import android.widget.EditText
import android.widget.TextView
import com.cymerio.seeding.R
import com.cymerio.seeding.ui.SearchActivity

class SearchSubmitListener(private val activity: SearchActivity) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        val keyEdit = activity.findViewById<EditText>(R.id.keyEt)
        if (!keyEdit.text.isNullOrEmpty()) {
            // start search
            val searchBtn = activity.findViewById<TextView>(R.id.searchBtn)
            searchBtn.performClick()
        }
        // Returns true even for an empty field, so the action always counts as handled.
        return true
    }
}

/*
 * Empties the search keyword field of the hosting SearchActivity on each click, looking the field
 * up again every time.
 */
package app.seeding.ui.listener

import android.view.View
import android.widget.EditText
import app.text.empty
import com.cymerio.seeding.R
import com.cymerio.seeding.ui.SearchActivity

class SearchClearListener(private val activity: SearchActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val keyEdit = activity.findViewById<EditText>(R.id.keyEt)
        keyEdit.setText(String.empty())
    }
}

/*
 * Click handler that empties the activity's search input by setting its text to an empty string;
 * the clicked view is not used.
 */
package app.search.ui

import android.view.View
import android.widget.EditText
import com.cymerio.howugo.R
import com.cymerio.howugo.ui.search.SearchActivity

internal class ClearSearchClick(private val activity: SearchActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.findViewById<EditText>(R.id.searchInput).setText("")
    }
}

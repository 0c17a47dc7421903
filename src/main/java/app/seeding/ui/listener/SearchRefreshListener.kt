package app.seeding.ui.listener

import android.widget.EditText
import com.cymerio.seeding.R
import com.cymerio.seeding.ui.SearchActivity
import d.l.a.a.a.i_2
import d.l.a.a.g.b_2

/**
 * Refresh runs the search again with the current text.
 */
class SearchRefreshListener(private val activity: SearchActivity) : b_2 {
    override fun a(refreshLayout: i_2) {
        activity.viewModel.search(activity.findViewById<EditText>(R.id.keyEt).text.toString())
    }

}

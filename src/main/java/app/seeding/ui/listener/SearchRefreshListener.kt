/*
 * Loads more results by searching again with the field's current text. It passes only the text to
 * search, while SearchClickListener also passes true.
 */
package app.seeding.ui.listener

import android.widget.EditText
import com.cymerio.seeding.R
import com.cymerio.seeding.ui.SearchActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

class SearchRefreshListener(private val activity: SearchActivity) : OnLoadMoreListener {
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        activity.mViewModel.search(activity.findViewById<EditText>(R.id.keyEt).text.toString())
    }

}

/*
 * Whatever the loading value is, removes the fragment's loading view and ends both refresh and
 * load-more on its refresh layout.
 */
package app.search.ui

import androidx.lifecycle.Observer
import com.cymerio.howugo.ui.search.SearchGoodsFragment

class SearchLoadingObserver(private val fragment: SearchGoodsFragment) : Observer<Boolean> {
    override fun onChanged(loading: Boolean?) {
        fragment.removeLoadingView()
        fragment.mRefreshLayout.finishRefresh()
        fragment.mRefreshLayout.finishLoadMore()
    }
}

/*
 * Applies each goods search page to SearchActivity by stopping the spinners and the loading bar,
 * then filling the history adapter and switching paging on or off.
 */
package app.seeding.ui.listener

import androidx.lifecycle.Observer
import app.seeding.model.GoodsModel
import com.cymerio.http.PageResult
import com.cymerio.seeding.R
import com.cymerio.seeding.ui.SearchActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class SearchResultObserver(val activity: SearchActivity): Observer<PageResult<GoodsModel>> {
    override fun onChanged(result: PageResult<GoodsModel>?) {
        activity.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
        activity.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
        activity.removeLoadingBar()
        // The spinners and the loading bar are cleared before this check, so a null result still
        // ends the loading state.
        if (result == null) {
            return
        }
        // The footer shows only when no more pages remain, which is the inverse of the load-more
        // flag set below.
        activity.historyAdapter.showFooter = result.hasMore.not()
        if (result.isFirst) {
            activity.historyAdapter.setItems(result.data)
        } else {
            activity.historyAdapter.appendItems(result.data)
        }
        activity.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(result.hasMore)
    }
}

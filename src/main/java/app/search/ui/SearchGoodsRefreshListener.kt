/*
 * On load-more, requests the next page for the fragment's keyword and current sort type; refresh
 * is false, so the search continues from the last page's cursor.
 */
package app.search.ui

import com.cymerio.howugo.ui.search.SearchGoodsFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

internal class SearchGoodsRefreshListener(
    private val fragment: SearchGoodsFragment
) : OnLoadMoreListener {
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        fragment.viewModel.searchGoods(
            fragment.keyword,
            false,
            fragment.mSortItemsView.sortType
        )
    }
}

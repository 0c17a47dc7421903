/*
 * Requests more favorites when the refresh layout asks for them, passing false where refreshes
 * pass true.
 */
package app.favorite

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

/**
 * 加载更多收藏商品数据请求
 */
class LoadMoreListener(private val fragment: FavoriteFragment) : OnLoadMoreListener {
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        fragment.viewModel.loadFavoriteList(false)
    }
}

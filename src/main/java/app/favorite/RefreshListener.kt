/*
 * Reloads favorites on pull-to-refresh by passing true to loadFavoriteList, as the fragment's
 * initial loadData does.
 */
package app.favorite

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * 刷新收藏商品数据请求
 */
class RefreshListener(private val fragment: FavoriteFragment) : OnRefreshListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        fragment.viewModel.loadFavoriteList(true)
    }
}

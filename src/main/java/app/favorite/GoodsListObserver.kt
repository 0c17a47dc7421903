/*
 * Applies each list result to the fragment. A page replaces or extends the adapter's items and
 * sets the footer and load-more state. A null result shows the error page only if the list is
 * still empty, so items already loaded stay visible. The refresh and load-more animations are
 * finished in every case.
 */
package app.favorite

import androidx.lifecycle.Observer
import app.log.LogUtils
import com.cymerio.howugo.ui.favorite.model.FavoriteGoods
import com.cymerio.http.PageResult

/**
 * 商品列表状态观察者
 */
class GoodsListObserver(private val fragment: FavoriteFragment) : Observer<PageResult<FavoriteGoods>?> {
    override fun onChanged(page: PageResult<FavoriteGoods>?) {
        if (page != null) {
            // For example, a later page with hasMore false is appended, shows the footer, turns
            // off auto load-more and marks that there is no more data.
            fragment.adapter.footerVisible = !page.hasMore
            // 显示结果
            if (page.isFirst) {
                // 第一页，覆盖
                fragment.adapter.setGoods(page.data)
            } else {
                // 追加
                fragment.adapter.appendGoods(page.data)
            }
            fragment.refreshLayout.setEnableAutoLoadMore(page.hasMore)
            fragment.refreshLayout.setNoMoreData(!page.hasMore)
            fragment.updateEmptyView()
            fragment.removeLoadingView()
        } else {
            LogUtils.instance.logInfo(TAG, "get data error..")
            // 异常情况
            if (fragment.adapter.itemCount == 0) {
                // 显示加载失败页面
                fragment.showErrorPage()
            }
        }
        // 结束刷新和加载动画
        fragment.refreshLayout.finishRefresh()
        fragment.refreshLayout.finishLoadMore()
    }

    companion object {
        private const val TAG = "FavoriteFragment"
    }
}

/*
 * Loads the next page when the refresh layout asks for more, keeping the current sort type. A
 * blank keyword loads coupon goods, and any other keyword loads sorted goods. Unlike a sort
 * change, it passes refresh = false.
 */
package app.gather.listener

import com.cymerio.howugo.ui.gather.GatherGoodsActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

/**
 * 描述:自定义刷新实现
 * @ClassName GatherRefreshListener
 */
class GatherRefreshListener(private val activity: GatherGoodsActivity) : OnLoadMoreListener {
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        if (activity.keyword.isBlank()) {
            activity.loadCouponGoods(refresh = false, sort = activity.mSortItemsView.sortType)
        } else activity.loadSortedGoods(refresh = false, sort = activity.mSortItemsView.sortType)

    }

}

package app.gather.listener

import com.cymerio.howugo.ui.gather.GatherGoodsActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

/**
 * 描述:自定义刷新实现
 * @ClassName GatherRefreshListener
 */
class GatherRefreshListener(private val activity: GatherGoodsActivity) : OnLoadMoreListener {
    /**
     * Load-more callback: with no keyword it pages coupon goods, otherwise keyword results,
     * keeping the current sort type.
     */
    override fun a(refreshLayout: RefreshLayout) {
        if (activity.keyword.isBlank()) {
            activity.loadCouponGoods(isFirst = false, type = activity.mSortItemsView.sortType)
        } else activity.loadSortedGoods(isFirst = false, type = activity.mSortItemsView.sortType)

    }

}

package app.gather.listener

import com.cymerio.howugo.ui.gather.GatherGoodsActivity
import d.l.a.a.a.i_2
import d.l.a.a.g.b_2

/**
 * 描述:自定义刷新实现
 * @ClassName GatherRefreshListener
 */
class GatherRefreshListener(private val activity: GatherGoodsActivity) : b_2 {
    /**
     * Load-more callback: with no keyword it pages coupon goods, otherwise keyword results,
     * keeping the current sort type.
     */
    override fun a(refreshLayout: i_2) {
        if (activity.keyword.isBlank()) {
            activity.loadCouponGoods(isFirst = false, type = activity.mSortItemsView.sortType)
        } else activity.loadSortedGoods(isFirst = false, type = activity.mSortItemsView.sortType)

    }

}

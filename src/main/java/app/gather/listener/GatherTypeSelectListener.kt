/*
 * On a new sort type, empties the goods list and calls showErrorStatus. It then reloads from
 * scratch with refresh = true: sorted goods when a keyword is set, coupon goods otherwise.
 */
package app.gather.listener

import app.search.ui.sort.OnSortChangedListener
import com.cymerio.howugo.ui.gather.GatherGoodsActivity

class GatherTypeSelectListener(private val activity: GatherGoodsActivity) : OnSortChangedListener {

    override fun onSortChanged(type: String) { //排序方式
        activity.goodsAdapter.setGoods(emptyList())
        activity.showErrorStatus()
        if (!activity.keyword.isBlank()) {
            activity.loadSortedGoods(true, type)
        } else {
            activity.loadCouponGoods(true, type)
        }
    }
}

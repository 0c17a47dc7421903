/*
 * Triggers the next goods page for the activity's brandId whenever the refresh layout asks to load
 * more.
 */
package app.brand.center

import com.cymerio.howugo.ui.brand.BrandCenterActivity

class RefreshListener(private val activity: BrandCenterActivity) : com.scwang.smart.refresh.layout.listener.OnLoadMoreListener {
    override fun onLoadMore(it: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        // false: continue from the last loaded cursor
        activity.mViewModel.loadGoods(activity.brandId, false)
    }
}

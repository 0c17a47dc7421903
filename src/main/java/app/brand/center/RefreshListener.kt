package app.brand.center

import com.cymerio.howugo.ui.brand.BrandCenterActivity

class RefreshListener(private val activity: BrandCenterActivity) : com.scwang.smart.refresh.layout.listener.OnLoadMoreListener {
    /**
     * This runs on load-more, not pull-to-refresh.
     */
    override fun a(it: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        // false: continue from the last loaded cursor
        BrandCenterActivity.getViewModel(activity).loadGoods(activity.brandId, false)
    }
}

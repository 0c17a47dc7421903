package app.brand.center

import com.cymerio.howugo.ui.brand.BrandCenterActivity

class RefreshListener(private val activity: BrandCenterActivity) : d.l.a.a.g.b_2 {
    /**
     * This runs on load-more, not pull-to-refresh.
     */
    override fun a(it: d.l.a.a.a.i_2) {
        // false: continue from the last loaded cursor
        BrandCenterActivity.getViewModel(activity).loadGoods(activity.brandId, false)
    }
}

/*
 * Opens the target of a tapped banner. For btype 1, spuinfo is a numeric goods id that opens goods
 * details; for btype 2, it is a URL for the web bridge route. Other types do nothing.
 */
package app.market.category

import app.market.category.adapter.OnPositionSelectedListener
import com.alibaba.android.arouter.launcher.ARouter
import com.cymerio.howugo.ui.goods.GoodsDetailsActivity
import com.cymerio.howugo.ui.market.BannerFragment

class BannerClickListener(
    private val fragment: BannerFragment
) : OnPositionSelectedListener {

    override fun onPositionSelected(position: Int) {
        val list = fragment.bannerList
        if (!list.isNullOrEmpty()) {
            when (list[position].btype) {
                // This needs an attached fragment, because context is asserted non-null. It also
                // needs spuinfo to parse as an Int.
                1 -> GoodsDetailsActivity.start(fragment.context!!, list[position].spuinfo.toInt(), null)
                2 -> ARouter.getInstance()
                    .build("/web/jsbridge")
                    .withString("url", list[position].spuinfo)
                    .navigation(fragment.context)
            }
        }
    }
}

/*
 * Splits a goods list into pages of three, each shown by a RecommendFragment. Example: 7 goods
 * give 7/3 = 2 full pages plus one for the remainder, so 3 pages, and the last one gets subList(6,
 * 7). An empty list gives no pages.
 */
package app.goods.adapter

import android.util.SparseArray
import app.service.dialog.RecommendFragment
import com.cymerio.howugo.ui.goods.model.RecommendGoodsInfo

internal class RecommendGoodsPagerAdapter(fragmentManager: androidx.fragment.app.FragmentManager) : androidx.fragment.app.FragmentPagerAdapter(fragmentManager, 1) {

    private var goods = mutableListOf<RecommendGoodsInfo>()
    private val fragmentCache = SparseArray<RecommendFragment>()


    fun setGoods(mallGoods: List<RecommendGoodsInfo>) {
        goods.clear()
        goods.addAll(mallGoods)
        notifyDataSetChanged()
    }

    // three goods per page
    override fun getCount(): Int = if(goods.size % 3 == 0) {
        goods.size / 3
    } else {
        goods.size / 3 + 1
    }

    override fun getItem(position: Int): androidx.fragment.app.Fragment {
        val fragment = RecommendFragment()
        // The check guards against an empty list; end is clamped to the list size for a short last
        // page.
        if(count > 0) {
            val start = position * 3
            val end = (position + 1) * 3
            fragment.setGoodsList(goods.subList(start, if(end > goods.size) goods.size else end))
        }
        fragmentCache.put(position, fragment)
        return fragment
    }
}

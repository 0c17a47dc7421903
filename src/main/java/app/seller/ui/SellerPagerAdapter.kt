/*
 * Supplies the seller page's two tabs: goods at position 0 and shows at position 1. Each title is
 * built from TabData as the name followed by a count. updateCount changes a count and calls
 * notifyDataSetChanged, so the pager can redraw titles when a fragment reports its size.
 */
package app.seller.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.base2.AppConfig
import com.cymerio.howugo.R

class SellerPagerAdapter(fragmentManager: FragmentManager, private val sellerId: Long) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val tabs = listOf(TabData(AppConfig.appContext.getString(R.string.seller_tab_goods)), TabData(AppConfig.appContext.getString(R.string.seller_tab_show)))

    fun updateCount(index: Int, number: Int) {
        // Out-of-range indexes such as 2 or -1 are ignored.
        if (tabs.size > index && index >= 0) {
            tabs[index].count = number
            notifyDataSetChanged()
        }
    }

    override fun getCount(): Int {
        return tabs.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return tabs[position].getDisplayText()
    }

    /**
     * Any position other than 0 yields a new show fragment.
     */
    override fun getItem(position: Int): Fragment {
        // Each fragment receives the seller id under the key it reads.
        return if (position == 0) SellerGoodsFragment.newInstance(sellerId) else SellerShowFragment().apply { arguments = android.os.Bundle().apply { putLong("seller_id", sellerId) } }
    }

}

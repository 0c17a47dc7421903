/*
 * Supplies the five order tabs of the buyer order pager. Positions 0 to 3 get a list fragment
 * created with that position, and position 4 gets the refund fragment. Each fragment getItem
 * creates is stored by position, so the page listener can fetch it later and reload it.
 */
package app.order.ui

import android.util.SparseArray
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.base.BaseFragment
import app.base2.AppConfig
import app.order.ui2.BuyerOrdersFragment
import app.order.ui2.RefundOrdersFragment

class BuyerOrdersPagerAdapter(fragmentManager: FragmentManager) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val titleResIds = listOf(R.string.order_tab_all, R.string.order_tab_unpaid, R.string.order_tab_unshipped, R.string.order_tab_unreceived, R.string.order_tab_refund)
    /**
     * Only getItem writes here and nothing removes entries, so a position holds the last fragment
     * made for it.
     */
    private val fragments = SparseArray<BaseFragment>()

    override fun getPageTitle(position: Int): CharSequence = AppConfig.appContext.getString(titleResIds[position])

    override fun getItem(position: Int): BaseFragment {
        // Index 4 is the last title, the refund tab. Any other position is handed to
        // BuyerOrdersFragment.newInstance.
        val fragment = if (position == 4) {
            RefundOrdersFragment.newInstance()
        } else {
            BuyerOrdersFragment.newInstance(position)
        }
        fragments.put(position, fragment)
        return fragment
    }

    override fun getCount(): Int = titleResIds.size

    fun getCachedFragment(position: Int): BuyerOrdersFragment? {
        // The refund tab's fragment is not a BuyerOrdersFragment, so position 4 is excluded before
        // the cast.
        if (position == 4) return null
        return fragments.get(position) as BuyerOrdersFragment?
    }
}

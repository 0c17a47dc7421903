/*
 * Supplies a two-tab pager of coupon lists: the first tab shows available coupons and is the only
 * one given the sku list and a true flag, while the second shows unavailable ones. Both fragments
 * are built once in the constructor and getItem returns those same instances. Only the current
 * page is resumed.
 */
package app.coupon.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.base2.AppConfig
import app.coupon.ui.CouponListFragment
import app.coupon.Sku2Coupon
import com.cymerio.component.coupon.UserCoupon
import com.cymerio.coupon.R

class CouponPagerAdapter(
        availableList: ArrayList<UserCoupon>,
        unavailableList: ArrayList<UserCoupon>,
        skuList: ArrayList<Sku2Coupon>,
        fragmentManager: FragmentManager
) : FragmentPagerAdapter(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Titles are paired with pages by index, so both arrays must keep the same order and length.
     */
    private val tabTitles = arrayOf(
            AppConfig.appContext.getString(R.string.tab_coupon_available),
            AppConfig.appContext.getString(R.string.tab_coupon_unavailable)
    )

    private val pages = arrayOf(
            CouponListFragment.newInstance(availableList, true, skuList),
            CouponListFragment.newInstance(unavailableList, false)
    )

    override fun getItem(position: Int): Fragment {
        return pages[position]
    }

    override fun getCount(): Int {
        return pages.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return tabTitles[position]
    }
}

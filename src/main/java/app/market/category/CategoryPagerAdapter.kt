/*
 * Supplies one fragment per category to a ViewPager: position 0 gets a CategoryFragment, and each
 * later position gets a GoodsListFragment with that category's id and name. setCategories replaces
 * the list and notifies the pager. getItem records each fragment it creates by position, so
 * callers can reach it through getCachedFragment.
 */
package app.market.category

import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.cymerio.howugo.ui.market.model.CategoryInfo

/**
 * The value 1 is FragmentStatePagerAdapter's resume-only-current-fragment behavior, so only the
 * selected page reaches onResume.
 */
class CategoryPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(
    fm, 1
) {
    private val categories = mutableListOf<CategoryInfo>()

    /**
     * Written only by getItem, so getCachedFragment returns null for any position not yet created.
     */
    private val fragments = SparseArray<Fragment>()

    /**
     * Set categories
     * */
    fun setCategories(list: List<CategoryInfo>) {
        categories.clear()
        categories.addAll(list)
        notifyDataSetChanged()
    }

    fun getCategory(pos: Int): CategoryInfo? {
        // An out-of-range position returns null instead of throwing. For example, with 3
        // categories both pos 3 and pos -1 give null.
        return if (pos < 0 || count <= pos) {
            null
        } else categories[pos]
    }

    fun getCachedFragment(pos: Int): Fragment? {
        return fragments[pos]
    }

    override fun getCount(): Int {
        return categories.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return categories[position].name
    }

    override fun getItem(position: Int): Fragment {
        val fragment = if (position == 0) {
            CategoryFragment.newInstance(categories[position].id, categories[position].name)
        } else {
            GoodsListFragment.newInstance(categories[position].id, categories[position].name)
        }
        fragments.put(position, fragment)
        return fragment
    }
}

/*
 * Supplies three income tabs to a pager, each an IncomeListFragment built for one income type,
 * with a localized title. Only the current fragment reaches the resumed state.
 */
package ui.income.adapter

import android.util.SparseArray
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.base2.AppConfig
import com.cymerio.howugo.R
import app.income.ui.IncomeListFragment

class IncomeTabAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Keeps the fragment last created for each tab position.
     */
    private val holderCache = SparseArray<IncomeListFragment>()

    // tab position -> income type passed to the list fragment
    private val GET_PAGE_TYPE = mapOf(
            0 to 1,
            1 to 2,
            2 to 4
    )

    /**
     * Its size sets the tab count, so it and GET_PAGE_TYPE must list the same positions.
     */
    private val GET_PAGER_TITLE = listOf(
            R.string.income_settlement,
            R.string.income_real_time,
            R.string.income_estimated
    )

    override fun getCount(): Int {
        return GET_PAGER_TITLE.count()
    }

    override fun getPageTitle(position: Int): CharSequence {
        return AppConfig.appContext.getString(GET_PAGER_TITLE[position])
    }

    override fun getItem(position: Int): IncomeListFragment {
        // Example: position 2 maps to type 4. A position missing from the map falls back to type
        // 1.
        val result = IncomeListFragment.newInstance(GET_PAGE_TYPE[position] ?: 1)
        holderCache.put(position, result)
        return result
    }
}

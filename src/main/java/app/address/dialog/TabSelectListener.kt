/*
 * Refreshes the region list whenever a tab becomes selected. Reselecting or leaving a tab does
 * nothing, so tapping the current tab again does not reload the list.
 */
package app.address.dialog

import com.google.android.material.tabs.TabLayout

class TabSelectListener(private val dialog: RegionDialog) : TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab) {}

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabSelected(tab: TabLayout.Tab) {
        dialog.updateTabsFrom(tab.position)
    }
}

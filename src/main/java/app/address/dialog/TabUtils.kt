/*
 * TabLayout helpers that keep one region per tab in the tab's tag, with the tabs forming a path
 * from the root down to the current level.
 */
package app.address.dialog

import com.google.android.material.tabs.TabLayout
import com.cymerio.address.repository.Region

fun TabLayout.getSelectedRegion(): Region? = getTabAt(selectedTabPosition)?.getTabRegion()

fun TabLayout.setSelectedTitle(region: Region) {
    getTabAt(selectedTabPosition)?.text = region.name
}

/**
 * Makes the new tab the deepest level. Every tab after the selected one is removed first: with
 * tabs 0 to 3 and tab 1 selected, tabs 2 and 3 go, and the new tab becomes tab 2. Selecting it
 * then fires the tab listener.
 */
fun TabLayout.addRegionTab(region: Region?, title: String) {
    // drop every tab after the selected one
    while (tabCount > selectedTabPosition + 1) {
        removeTabAt(tabCount - 1)
    }

    val tab = newTab()
    tab.text = title
    addTab(tab)
    tab.bindRegion(region)
    tab.select()
}

fun TabLayout.Tab.bindRegion(region: Region?) {
    tag = region
}

/**
 * Returns null when the tag holds no Region.
 */
fun TabLayout.Tab.getTabRegion() = (tag as? Region)

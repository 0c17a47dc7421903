package app.main

import com.cymerio.howugo.MainActivity
import com.cymerio.ui.outline.TabContainer

class MainTabListener(
        private val activity: MainActivity
) : TabContainer.OnTabChangeListener {
    /**
     * Equal indexes mean the current tab was tapped again, which is handled as a reselect.
     */
    override fun onTabChanged(oldIndex: Int, newIndex: Int) {
        if (oldIndex != newIndex) {
            activity.pagerAdapter?.selectTab(oldIndex)
        } else {
            activity.pagerAdapter?.onReselected(oldIndex)
        }
        // Set after the adapter is told, so initialTab then holds the new tab.
        activity.initialTab = newIndex
    }

    override fun onTabSelected(newTags: Int) {
        activity.pagerAdapter?.onDoubleSelected(newTags)
    }
}

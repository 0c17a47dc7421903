package app.main

import com.cymerio.howugo.MainActivity
import com.cymerio.ui.outline.TabContainer

class MainTabListener(
        private val activity: MainActivity
) : TabContainer.OnTabChangeListener {
    /**
     * Equal indexes mean the current tab was tapped again, which is handled as a reselect.
     */
    override fun onTabChanged(index: Int, lastIndex: Int) {
        if (index != lastIndex) {
            activity.pagerAdapter?.selectTab(index)
        } else {
            activity.pagerAdapter?.onReselected(index)
        }
        // Set after the adapter is told; initialTab then holds the tab that was left.
        activity.initialTab = lastIndex
    }

    override fun onTabSelected(newTags: Int) {
        activity.pagerAdapter?.onDoubleSelected(newTags)
    }
}

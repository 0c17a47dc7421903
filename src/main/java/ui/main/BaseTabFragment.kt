package ui.main

import android.view.ViewGroup
import app.base.BaseFragment

/**
 * Tab fragment hooks driven by the tab controller on selection changes.
 */
abstract class BaseTabFragment : BaseFragment() {
    abstract fun onTabSelected()

    abstract fun onTabReselected()
    abstract fun onTabDoubleSelected()

    abstract fun getTabTag(): String

    abstract fun onTabUnselected()

    /**
     * Names the view group of the tab's layout that holds its status views.
     */
    open fun initStatusLayout(viewGroup: ViewGroup) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

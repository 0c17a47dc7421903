package ui.main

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

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

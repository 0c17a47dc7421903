/*
 * Switches among three tab fragments in one container by attaching the chosen tab and detaching
 * all the others in a single transaction. On construction, any fragment the manager already holds
 * with the same class as a tab replaces the fresh instance, so that fragment is reused instead of
 * a duplicate being added; then tab 0 is selected. Index-based reselect and double-select events
 * are forwarded to the matching tab, and an out-of-range index is only logged.
 */
package ui.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import app.log.LogUtils
import app.market.category.MarketFragment
import app.profile.ProfileFragment
import app.shopping.cart.ui.ShoppingCartMainFragment
import com.cymerio.howugo.R

class NavigateFragmentController(private val fragmentManager: FragmentManager) {
    /**
     * The array order fixes the index mapping: 0 is MarketFragment, 1 ShoppingCartMainFragment, 2
     * ProfileFragment; init may swap entries for restored fragments of the same class.
     */
    private var tabs = arrayOf<BaseTabFragment>(
        MarketFragment.newInstance(),
        ShoppingCartMainFragment.newInstance(),
        ProfileFragment.newInstance()
    )

    fun onDoubleSelected(index: Int) {
        if (index in 0 until tabs.size) {
            tabs[index].onTabDoubleSelected()
        } else {
            LogUtils.instance.logWarn("NavigateFragmentController", "doubleSelected index:$index illegal")
        }
    }

    fun onReselected(index: Int) {
        if (index in 0 until tabs.size) {
            tabs[index].onTabReselected()
        } else {
            LogUtils.instance.logWarn("NavigateFragmentController", "reselect index:$index illegal")
        }
    }

    fun selectTab(index: Int) {
        if (index in 0 until tabs.size) {
            val ft = fragmentManager.beginTransaction()
            val tab = tabs[index]
            // Only a visible tab gets onTabUnselected, so a tab that was already hidden is not
            // notified again; every other tab is detached whether or not it was visible.
            tabs.filter { it != tab }.forEach {
                if (it.isVisible) {
                    it.onTabUnselected()
                }
                detachFragment(ft, it)
            }
            attachFragment(ft, tab, tab.getTabTag())
            // commit() returns a negative number when the transaction was not added to the back
            // stack, which this one never is, so pending transactions run at once and the tab is
            // attached before onTabSelected is called.
            if (ft.commit() < 0) {
                fragmentManager.executePendingTransactions()
            }
            tab.onTabSelected()
        } else {
            LogUtils.instance.logWarn("NavigateFragmentController", "selectedIndex index:$index illegal")
        }
    }

    /**
     * Runs after tabs is set, because property initializers and init blocks execute in declaration
     * order; moving this block above tabs would break it.
     */
    init {
        // Reuse tab fragments the fragment manager already restored
        val oldTabs = fragmentManager.fragments.filterIsInstance<BaseTabFragment>()
        if (oldTabs.isNotEmpty()) {
            tabs.forEachIndexed { index, tab ->
                val find = oldTabs.find { it.javaClass == tab.javaClass }
                if (find != null) {
                    tabs[index] = find
                }
            }
        }
        // Shows the first tab on every construction, including after restoration.
        selectTab(0)
    }

    /**
     * Chooses the step from the fragment's state: reattach a detached one, add a never-added one
     * to the content container under its tag, or show a hidden one; an attached, visible fragment
     * needs no operation.
     */
    fun attachFragment(ft: FragmentTransaction, fragment: Fragment, tag: String) {
        if (fragment.isDetached) {
            ft.attach(fragment)
        } else if (!fragment.isAdded) {
            ft.add(R.id.container_fragment_content, fragment, tag)
        } else if (fragment.isHidden) {
            ft.show(fragment)
        }
    }

    /**
     * Fragments that were never added are skipped; a detached fragment keeps its instance, so
     * attachFragment can later reattach it.
     */
    fun detachFragment(ft: FragmentTransaction, fragment: Fragment) {
        if (fragment.isAdded) {
            ft.detach(fragment)
        }
    }
}

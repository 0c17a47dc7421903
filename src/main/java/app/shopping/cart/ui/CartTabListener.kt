package app.shopping.cart.ui

import com.google.android.material.tabs.TabLayout

class CartTabListener : TabLayout.OnTabSelectedListener {

    /**
     * The reselect callback is forwarded to onTabUnselected, which is empty, so tab events have no effect.
     */
    override fun onTabReselected(tab: TabLayout.Tab) {
        onTabUnselected(tab)
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }
}

package app.shopping.cart.ui

import com.google.android.material.tabs.TabLayoutEx

class CartTabListener : TabLayoutEx.c_2 {

    /**
     * The third callback is forwarded to b, which is empty, so tab events have no effect.
     */
    override fun c(tab: TabLayoutEx.f_2) {
        b(tab)
    }

    override fun a(tab: TabLayoutEx.f_2) {
    }

    override fun b(tab: TabLayoutEx.f_2) {
    }
}

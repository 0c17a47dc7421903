/*
 * Selects the tab at the layout's selected position again; it is posted after the tabs are
 * restored.
 */
package app.address.dialog

class ScrollToTabRunnable(private val dialog: RegionDialog) : Runnable {
    override fun run() {
        dialog.tabLayout.getTabAt(dialog.tabLayout.selectedTabPosition)?.select()
    }

}

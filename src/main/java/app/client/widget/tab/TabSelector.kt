/*
 * Moves the selection among the set tabs, deselecting the previous tab before selecting the new
 * one.
 */
package app.client.widget.tab

/**
 * Keeps one of the tabs selected.
 */
class TabSelector {
    private var tabs: Array<TabItem> = emptyArray()
    /**
     * -1 until initSelection or a valid select runs.
     */
    var selectedIndex = -1
        private set

    fun setTabs(tabs: Array<TabItem>) {
        this.tabs = tabs
    }

    /**
     * Selects the tab at index and deselects all the others.
     */
    fun initSelection(index: Int) {
        // Unlike select, takes any index unchecked: an index outside the tabs deselects every tab
        // yet is still stored.
        tabs.forEachIndexed { i, tab -> if (i == index) tab.select() else tab.deselect() }
        selectedIndex = index
    }

    /**
     * An index outside the tabs is ignored.
     */
    fun select(index: Int) {
        if (index !in tabs.indices) {
            return
        }
        if (selectedIndex in tabs.indices && selectedIndex != index) {
            tabs[selectedIndex].deselect()
        }
        tabs[index].select()
        selectedIndex = index
    }
}

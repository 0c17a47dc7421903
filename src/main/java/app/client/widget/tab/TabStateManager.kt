/*
 * Forwards unread counts to the badge tab at a given position.
 */
package app.client.widget.tab

/**
 * Shows unread counts on the tabs; positions follow the tabs, null where a tab has no badge.
 */
class TabStateManager {
    private var tabs: List<BadgeTab?> = emptyList()

    fun setTabs(tabs: List<BadgeTab?>) {
        this.tabs = tabs
    }

    fun update(index: Int, count: Int) {
        // Out-of-range positions and null entries drop the count.
        tabs.getOrNull(index)?.updateUnreadCount(count)
    }
}

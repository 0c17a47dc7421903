/*
 * Implemented by tabs that TabStateManager forwards unread counts to.
 */
package app.client.widget.tab

/**
 * A tab that shows an unread count.
 */
interface BadgeTab {
    fun updateUnreadCount(count: Int)
}

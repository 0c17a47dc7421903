/*
 * Implemented by tab screens; index picks the tab, count is the badge number.
 */
package app.core.client

/**
 * A host screen with tabs that can show a count badge on one of them.
 */
interface ITabDecorationListener {
    fun setTabBadge(index: Int, count: Int)
}

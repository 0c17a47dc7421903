/*
 * TabSelector drives these two calls as the selection moves.
 */
package app.client.widget.tab

/**
 * A tab of a TabContainer, told when it is selected.
 */
interface TabItem {
    fun select()

    fun deselect()
}

/*
 * Receives the id of the tapped ListDialog row, taken from MenuItem.id.
 */
package app.dialog

interface ListItemListener {

    fun onItemClick(which: Int)
}

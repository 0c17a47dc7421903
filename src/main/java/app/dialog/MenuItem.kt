/*
 * One ListDialog row: the text shown, and the id passed to ListItemListener on tap.
 */
package app.dialog

data class MenuItem(val text: CharSequence, val id: Int)

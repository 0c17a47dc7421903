/*
 * Callbacks from a popup menu. When a row is clicked, onItemSelected runs before the dismiss that
 * leads to onDismiss.
 */
package menu.popup

interface MenuListener<T> {

    fun onItemSelected(item: T)

    fun onDismiss()

}

/*
 * Menu entry holding the value reported when it is chosen, its shown title, and whether it starts
 * selected.
 */
package menu.popup

class MenuItem<T>(
    val value: T,
    val title: CharSequence,
    val selected: Boolean,
)

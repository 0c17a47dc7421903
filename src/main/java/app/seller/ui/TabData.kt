/*
 * Holds a tab's name and mutable count, shown as name, space, count.
 */
package app.seller.ui

data class TabData(val name: String, var count: Int = 0) {
    fun getDisplayText(): CharSequence = "$name $count"

}

/*
 * Callback contract reporting a tab switch by its previous and new index.
 */
package app.main

interface TabChangeListener {
    fun onTabChanged(oldIndex: Int, newIndex: Int)
}

/*
 * Callback that receives the sort key chosen by the sort item click listeners.
 */
package app.search.ui.sort

interface OnSortChangedListener {
    fun onSortChanged(sort: String)
}

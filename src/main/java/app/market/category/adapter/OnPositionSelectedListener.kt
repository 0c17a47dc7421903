/*
 * Callback that passes a single selected position, as an int, to its listener.
 */
package app.market.category.adapter

interface OnPositionSelectedListener {
    fun onPositionSelected(position: Int)
}

/*
 * Callback interface that receives an integer position when it changes.
 */
package app.service.dialog

interface PositionListener {
    fun onPositionChanged(position: Int)
}

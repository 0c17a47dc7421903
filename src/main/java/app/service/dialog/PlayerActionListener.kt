/*
 * Callbacks that GoodsTopPlayerView sends when its overlay buttons are tapped.
 */
package app.service.dialog

interface PlayerActionListener {
    fun onClose()
    fun onPlayToggled(stopped: Boolean)
}

/*
 * Relays player actions to GoodsImagesAdapter: toggling on plays its video URL in its video view
 * via its media service, toggling off calls play(true), and closing calls pauseByUser(true).
 */
package app.goods.adapter

import app.service.dialog.PlayerActionListener

class GoodsPlayerCallback(private val owner: GoodsImagesAdapter) : PlayerActionListener {
    override fun onPlayToggled(isPlaying: Boolean) {
        if (isPlaying) {
            owner.mediaService?.play(owner.videoUrl!!, owner.videoView!!)
        } else {
            owner.play(true)
        }
    }

    override fun onClose() {
        owner.pauseByUser(true)
    }
}

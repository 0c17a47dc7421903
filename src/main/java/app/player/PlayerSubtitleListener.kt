/*
 * Accepts subtitle show and hide events from the player and ignores them.
 */
package app.player

import com.aliyun.player.IPlayer

class PlayerSubtitleListener : IPlayer.OnSubtitleDisplayListener {

    override fun onSubtitleHide(trackIndex: Long) {}

    override fun onSubtitleShow(trackIndex: Long, data: String) {}
}

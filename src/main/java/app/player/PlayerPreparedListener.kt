/*
 * Once the player is prepared, clears seekToStart and starts playback unless the service is marked
 * paused, so a pause made during preparation holds.
 */
package app.player

import app.log.LogUtils
import com.aliyun.player.IPlayer
import com.cymerio.player.AliPlayerService

class PlayerPreparedListener(private val service: AliPlayerService) : IPlayer.OnPreparedListener {
    override fun onPrepared() {
        LogUtils.logDebug("AliPlayerService", "init OnPrepared")
        service.seekToStart = false
        if (!service.paused) {
            service.start()
        }
    }
}

/*
 * When playback completes, notifies the service's player view and sets seekToStart on the service,
 * a flag the prepared listener clears.
 */
package app.player

import app.log.LogUtils
import com.aliyun.player.IPlayer
import com.cymerio.player.AliPlayerService

class PlayerCompletionListener(private val service: AliPlayerService) : IPlayer.OnCompletionListener {
    override fun onCompletion() {
        LogUtils.logDebug("AliPlayerService", "OnCompletion")
        service.playerView?.onComplete()
        service.seekToStart = true
    }
}

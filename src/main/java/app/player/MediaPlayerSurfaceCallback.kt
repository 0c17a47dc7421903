/*
 * Gives a MediaPlayerService's player each new surface, keeps the screen on during playback, then
 * starts asynchronous preparation through the service. Other surface events are only logged.
 */
package app.player

import android.view.SurfaceHolder
import app.log.LogUtils
import com.cymerio.player.MediaPlayerService

class MediaPlayerSurfaceCallback(private val service: MediaPlayerService) : SurfaceHolder.Callback {
    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        LogUtils.logInfo("MediaPlayerService", "surfaceChanged $width $height")
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        LogUtils.logInfo("MediaPlayerService", "surfaceDestroyed")
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        LogUtils.logInfo("MediaPlayerService", "surfaceCreated ")
        service.player?.setDisplay(holder)
        service.player?.setScreenOnWhilePlaying(true)
        // This runs after the display is set, so preparation begins with a surface attached.
        service.prepareAsync()
    }
}

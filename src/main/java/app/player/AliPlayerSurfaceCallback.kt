/*
 * Links a SurfaceHolder to an AliPlayerService. The player gets the new surface and is then
 * prepared, a size change redraws, and destroying the surface pauses the service.
 */
package app.player

import android.view.SurfaceHolder
import app.log.LogUtils
import com.cymerio.player.AliPlayerService

class AliPlayerSurfaceCallback(private val service: AliPlayerService) : SurfaceHolder.Callback {
    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        LogUtils.logInfo("AliPlayerService", "surfaceChanged ")
        service.player?.redraw()
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        LogUtils.logInfo("AliPlayerService", "surfaceDestroyed ")
        service.pause()
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        LogUtils.logInfo("AliPlayerService", "surfaceCreated ")
        service.player?.setDisplay(holder)
        // Prepare runs only after setDisplay, so the player already has its surface when
        // preparation starts.
        service.player?.prepare()
    }
}

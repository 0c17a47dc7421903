/*
 * One shared listener that only logs when the player starts rendering.
 */
package app.player

import app.log.LogUtils
import com.aliyun.player.IPlayer

object PlayerRenderingStartListener : IPlayer.OnRenderingStartListener {
    override fun onRenderingStart() {
        LogUtils.logDebug("AliPlayerService", "RenderingStart")
    }
}

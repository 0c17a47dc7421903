/*
 * One shared listener that logs video size changes without the new width or height.
 */
package app.player

import app.log.LogUtils
import com.aliyun.player.IPlayer

object PlayerVideoSizeListener : IPlayer.OnVideoSizeChangedListener {

    override fun onVideoSizeChanged(width: Int, height: Int) {
        LogUtils.logDebug("AliPlayerService", "VideoSizeChanged")
    }
}

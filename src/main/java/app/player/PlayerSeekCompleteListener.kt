/*
 * One shared listener that only logs each completed seek.
 */
package app.player

import app.log.LogUtils
import com.aliyun.player.IPlayer

object PlayerSeekCompleteListener : IPlayer.OnSeekCompleteListener {

    override fun onSeekComplete() {
        LogUtils.logDebug("AliPlayerService", "SeekComplete ")
    }
}

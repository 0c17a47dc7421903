/*
 * One shared listener that logs each new integer state code from the player.
 */
package app.player

import app.log.LogUtils
import com.aliyun.player.IPlayer

object PlayerStateListener : IPlayer.OnStateChangedListener {

    override fun onStateChanged(newState: Int) {
        LogUtils.logDebug("AliPlayerService", "StateChanged $newState")
    }
}

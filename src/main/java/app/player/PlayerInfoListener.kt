/*
 * One shared listener that only logs each info event from the player.
 */
package app.player

import app.log.LogUtils
import com.aliyun.player.IPlayer
import com.aliyun.player.bean.InfoBean

object PlayerInfoListener : IPlayer.OnInfoListener {
    override fun onInfo(info: InfoBean?) {
        LogUtils.logDebug("AliPlayerService", "OnInfo $info ")
    }
}

/*
 * Logs the width and height of each snapshot; the Bitmap itself is neither kept nor used.
 */
package app.player

import android.graphics.Bitmap
import app.log.LogUtils
import com.aliyun.player.IPlayer

object PlayerSnapShotListener : IPlayer.OnSnapShotListener {
    override fun onSnapShot(bmp: Bitmap?, with: Int, height: Int) {
        LogUtils.logDebug("AliPlayerService", "OnSnapShot $with  $height")
    }

}

/*
 * Receives the player's loading-status callbacks and ignores all of them.
 */
package app.player

import com.aliyun.player.IPlayer

class PlayerLoadingListener : IPlayer.OnLoadingStatusListener {
    override fun onLoadingBegin() {}

    override fun onLoadingEnd() {}

    override fun onLoadingProgress(percent: Int, speed: Float) {}
}

/*
 * Shared contract of the routed players: play a URL into a view, rebind it, pause, start, release.
 */
package com.cymerio.player

import app.player.PlaybackCallback
import com.alibaba.android.arouter.facade.template.IProvider

interface IPlayerService : IProvider {

    //设置了SurfaceView后Play
    fun play(url: String, playerView: PlaybackCallback)
    fun setPlayerView(playerView: PlaybackCallback)
    fun pause()
    fun release()
    fun start()
}

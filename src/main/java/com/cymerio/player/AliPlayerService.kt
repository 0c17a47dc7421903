/*
 * Plays a URL through an Aliyun AliPlayer behind IPlayerService, reachable through the route
 * /player/aliplayer. play() rebuilds the player with createPlayer, whose first step is release()
 * of any earlier player and view. It then sets the URL source, and if the view's surface is valid
 * it attaches the display and prepares. Otherwise it registers AliPlayerSurfaceCallback on the
 * surface holder. pause() and start() forward to both player and view and keep the paused flag in
 * step, and seekToStart makes the next start() rewind once.
 */
package com.cymerio.player

import android.content.Context
import android.view.View
import app.log.LogUtils
import app.player.PlaybackCallback
import app.player.PlayerCompletionListener
import app.player.PlayerErrorListener
import app.player.PlayerInfoListener
import app.player.PlayerLoadingListener
import app.player.PlayerPreparedListener
import app.player.PlayerRenderingStartListener
import app.player.PlayerSeekCompleteListener
import app.player.PlayerSnapShotListener
import app.player.PlayerStateListener
import app.player.PlayerSubtitleListener
import app.player.PlayerTrackChangedListener
import app.player.PlayerVideoSizeListener
import app.player.AliPlayerDisplayCallback
import app.player.AliPlayerSurfaceCallback
import com.alibaba.android.arouter.facade.annotation.Route
import com.aliyun.player.AliPlayer
import com.aliyun.player.AliPlayerFactory
import com.aliyun.player.source.UrlSource

@Route(path = "/player/aliplayer")
class AliPlayerService : IPlayerService {

    companion object

    /**
     * Null before createPlayer and after release; every use goes through ?. so calls outside that
     * window leave the player alone.
     */
    var player: AliPlayer? = null
    internal var playerView: PlaybackCallback? = null
    // when set, the next start() seeks back to the beginning first
    var seekToStart = false
    /**
     * True from pause() until start() or play() clears it.
     */
    var paused = false

    override fun init(context: Context) {
        LogUtils.logInfo("AliPlayerService", "init")
    }


    override fun pause() {
        LogUtils.logInfo("AliPlayerService", "pause ")
        player?.pause()
        playerView?.release()
        paused = true
    }

    override fun release() {
        LogUtils.logInfo("AliPlayerService", "release")
        // The view is stopped and dropped before the player is released; both end null, so a
        // second release only logs.
        playerView?.stop()
        playerView = null
        player?.release()
        player = null
    }

    override fun start() {
        LogUtils.logInfo("AliPlayerService", "start ")
        if (seekToStart) {
            player?.seekTo(0)
            // Cleared even when player is null, so only one start() ever acts on the flag.
            seekToStart = false
        }
        player?.start()
        playerView?.onStart()
        playerView?.getCover()?.visibility = View.GONE
        paused = false
    }

    fun createPlayer(context: Context) {
        // Tears down any previous player and view first; this also nulls playerView, so callers
        // must set the view again afterwards.
        release()
        player = AliPlayerFactory.createAliPlayer(context)
        // Only the completion, error and prepared listeners are given this service; the rest are
        // shared objects or fresh instances without it.
        player?.setOnCompletionListener(PlayerCompletionListener(this))
        player?.setOnErrorListener(PlayerErrorListener(this))
        player?.setOnPreparedListener(PlayerPreparedListener(this))
        player?.setOnVideoSizeChangedListener(PlayerVideoSizeListener)
        player?.setOnRenderingStartListener(PlayerRenderingStartListener)
        player?.setOnInfoListener(PlayerInfoListener)
        player?.setOnLoadingStatusListener(PlayerLoadingListener())
        player?.setOnSeekCompleteListener(PlayerSeekCompleteListener)
        player?.setOnSubtitleDisplayListener(PlayerSubtitleListener())
        player?.setOnTrackChangedListener(PlayerTrackChangedListener())
        player?.setOnStateChangedListener(PlayerStateListener)
        player?.setOnSnapShotListener(PlayerSnapShotListener)
    }

    override fun setPlayerView(playerView: PlaybackCallback) {
        this.playerView = playerView
        // With a live surface the display is attached at once; otherwise a holder callback built
        // with this service is registered and attachment is left to it.
        if (playerView.getSurfaceView().holder.surface.isValid) {
            player?.setDisplay(playerView.getSurfaceView().holder)
        } else {
            playerView.getSurfaceView().holder.addCallback(AliPlayerDisplayCallback(this))
        }
    }

    override fun play(url: String, playerView: PlaybackCallback) {
        paused = false
        // playerView must also be a View or this cast throws ClassCastException; its context is
        // used to build the player.
        createPlayer((playerView as View).context)
        player?.setDataSource(UrlSource().apply {
            uri = url
        })
        // Assigned after createPlayer because that call's release() clears playerView.
        this.playerView = playerView
        if (playerView.getSurfaceView().holder.surface.isValid) {
            player?.setDisplay(playerView.getSurfaceView().holder)
            // Prepared only once a display is attached; with no valid surface, preparation is left
            // to the surface callback.
            player?.prepare()
        } else {
            playerView.getSurfaceView().holder.addCallback(AliPlayerSurfaceCallback(this))
        }
    }
}

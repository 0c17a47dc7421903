/*
 * Plays a URL through android.media.MediaPlayer behind IPlayerService at /player/mediaplayer, and
 * serves as that player's own buffering, size, completion, prepared and error listener. play()
 * recreates the player and sets the URL. When the surface is already valid it attaches the display
 * and prepares asynchronously; otherwise it hands off to MediaPlayerSurfaceCallback. onPrepared
 * then starts playback and hides the cover, and onVideoSizeChanged resizes the SurfaceView to the
 * video's aspect ratio. release() nulls both player and view, so later calls and callbacks skip
 * them.
 */
package com.cymerio.player

import android.content.Context
import android.media.MediaPlayer
import android.view.View
import app.log.LogUtils
import app.player.MediaPlayerDisplayCallback
import app.player.MediaPlayerSurfaceCallback
import app.player.PlaybackCallback
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/player/mediaplayer")
class MediaPlayerService : IPlayerService, MediaPlayer.OnBufferingUpdateListener,
        MediaPlayer.OnVideoSizeChangedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener,
        MediaPlayer.OnErrorListener {

    var player: MediaPlayer? = null
    internal var playerView: PlaybackCallback? = null

    override fun init(context: Context) {
        LogUtils.logInfo("MediaPlayerService", "init player service");
    }

    override fun onBufferingUpdate(mp: MediaPlayer, percent: Int) {
        LogUtils.logDebug("MediaPlayerService", "onBufferingUpdate $percent");
    }

    override fun onCompletion(mp: MediaPlayer) {
        LogUtils.logInfo("MediaPlayerService", "onCompletion")
        playerView?.onComplete()
    }

    override fun onError(mp: MediaPlayer, what: Int, extra: Int): Boolean {
        LogUtils.logInfo("MediaPlayerService", "onError $what $extra");
        // Returning false marks the error as unhandled, so MediaPlayer goes on to call
        // onCompletion, which notifies the view.
        return false
    }

    override fun onPrepared(mp: MediaPlayer) {
        LogUtils.logInfo("MediaPlayerService", "onPrepared")
        // Playback begins as soon as preparation finishes, with no separate start from the caller.
        start()
        playerView?.getCover()?.visibility = View.GONE
    }

    override fun onVideoSizeChanged(mp: MediaPlayer, videoWidth: Int, videoHeight: Int) {
        LogUtils.logInfo("MediaPlayerService", "onVideoSizeChanged $videoWidth $videoHeight")
        // Zero sizes are skipped so the ratios below never divide by a zero video dimension.
        if (videoWidth != 0 && videoHeight != 0) {
            val surfaceView = playerView?.getSurfaceView()
            surfaceView?.let {
                var width = it.width;
                var height = it.height
                // Example: a 1920x1080 video (1.78) in a 1080x1080 surface (1.0) keeps width 1080
                // and gets height 1080/1920*1080 = 607. A 1080x1920 video (0.56) there keeps
                // height and gets width 607. Equal ratios leave the size unchanged.
                val videoRatio = videoWidth * 1.0f / videoHeight
                val surfaceRatio = width * 1.0f / height
                if (videoRatio > surfaceRatio) {
                    //上下适配
                    height = (width / videoWidth.toFloat() * videoHeight).toInt()
                } else if (videoRatio < surfaceRatio) {
                    //左右适配
                    width = (height * 1.0f / videoHeight * videoWidth).toInt()
                }
                // The params are assigned back, not just mutated, so the view requests a new
                // layout with the new size.
                it.layoutParams = it.layoutParams.also {
                    it.width = width
                    it.height = height
                }
                LogUtils.logDebug("MediaPlayerService", "resize $width $height")
            }
        }
    }

    override fun pause() {
        LogUtils.logInfo("MediaPlayerService", "pause ")
        player?.pause()
        playerView?.release()
    }

    override fun release() {
        LogUtils.logDebug("MediaPlayerService", "release ")
        // The view is stopped and dropped before the player is released; with both null a repeated
        // call only logs.
        playerView?.stop()
        playerView = null
        player?.release()
        player = null
    }

    override fun start() {
        LogUtils.logInfo("MediaPlayerService", "start ")
        player?.start()
        playerView?.onStart()
        playerView?.getCover()?.visibility = View.GONE
    }

    fun createPlayer() {
        // Releases the previous player and clears playerView, so play() must set the view again
        // after this.
        release()
        player = MediaPlayer().apply {
            setOnBufferingUpdateListener(this@MediaPlayerService)
            setOnVideoSizeChangedListener(this@MediaPlayerService)
            setOnCompletionListener(this@MediaPlayerService)
            setOnErrorListener(this@MediaPlayerService)
            setOnPreparedListener(this@MediaPlayerService)
        }

    }

    fun prepareAsync() {
        // Any exception, such as IllegalStateException when the player is not in a preparable
        // state, is logged rather than thrown to the caller.
        try {
            player?.prepareAsync()
        } catch (e: Exception) {
            LogUtils.logError("MediaPlayerService", "prepareAsync", e)
        }
    }

    override fun setPlayerView(playerView: PlaybackCallback) {
        this.playerView = playerView
        // Only attaches the display and keeps the screen on while playing; unlike play(), it never
        // prepares.
        if (playerView.getSurfaceView().holder.surface.isValid) {
            player?.setDisplay(playerView.getSurfaceView().holder)
            player?.setScreenOnWhilePlaying(true)
        } else {
            playerView.getSurfaceView().holder.addCallback(MediaPlayerDisplayCallback(this))
        }
    }

    override fun play(url: String, playerView: PlaybackCallback) {
        createPlayer()
        player?.setDataSource(url)
        // Assigned after createPlayer because its release() has just nulled playerView.
        this.playerView = playerView
        if (playerView.getSurfaceView().holder.surface.isValid) {
            player?.setDisplay(playerView.getSurfaceView().holder)
            player?.setScreenOnWhilePlaying(true)
            // Prepared only when the display is attached; otherwise MediaPlayerSurfaceCallback
            // receives the surface events instead.
            prepareAsync()
        } else {
            playerView.getSurfaceView().holder.addCallback(MediaPlayerSurfaceCallback(this))
        }
    }
}

/*
 * Video frame for a goods page that inflates a surface, cover image and two overlay buttons, and
 * implements PlaybackCallback so the player drives which overlay shows. Taps go through small
 * listener classes: the frame calls showControls, and the two buttons report onClose or
 * onPlayToggled to actionListener. onStart hides both overlays, while onComplete, stop and release
 * leave only the play button visible. Each of these cancels any pending hide first, so a late
 * HideControlsRunnable cannot undo the new state.
 */
package app.service.dialog

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.SurfaceView
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import app.log.LogUtils
import app.player.PlaybackCallback
import com.cymerio.howugo.R

class GoodsTopPlayerView(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), PlaybackCallback {
    internal lateinit var videoSurface: SurfaceView
    private lateinit var coverImage: ImageView
    internal lateinit var pausedView: View
    internal lateinit var playView: View
    /**
     * A single instance created in init, so removeCallbacks cancels exactly the runnable that
     * showControls posted.
     */
    internal val hideControlsRunnable: Runnable

    internal var actionListener: PlayerActionListener? = null
        private set

    /**
     * Set by stop and cleared by onStart; PlayButtonClickListener reports it to onPlayToggled.
     */
    private var stopped = false
    internal val isStopped get() = stopped

    init {
        LayoutInflater.from(context).inflate(R.layout.view_goods_player, this, true)
        videoSurface = findViewById(R.id.videoSurface)
        coverImage = findViewById(R.id.coverImg)
        pausedView = findViewById(R.id.pausedBtn)
        playView = findViewById(R.id.playBtn)

        setOnClickListener(PlayerViewClickListener(this))

        pausedView.setOnClickListener(PlayerBackClickListener(this))
        playView.setOnClickListener(PlayButtonClickListener(this))

        setBackgroundColor(Color.BLACK)
        hideControlsRunnable = HideControlsRunnable(this)
    }

    override fun getCover(): View = coverImage
    override fun getSurfaceView(): SurfaceView = videoSurface

    fun setActionListener(listener: PlayerActionListener) {
        actionListener = listener
    }

    override fun onComplete() {
        pausedView.removeCallbacks(hideControlsRunnable)
        pausedView.visibility = View.GONE
        playView.visibility = View.VISIBLE
    }

    override fun onStart() {
        LogUtils.instance.logInfo("GoodsTopPlayerView", "onStart")
        pausedView.removeCallbacks(hideControlsRunnable)
        pausedView.visibility = View.GONE
        playView.visibility = View.GONE
        stopped = false
    }

    override fun stop() {
        LogUtils.instance.logInfo("GoodsTopPlayerView", "onRelease")
        stopped = true
        // Only stop shows the cover again; it is found by the same id that coverImage was resolved
        // from.
        findViewById<ImageView>(R.id.coverImg).visibility = View.VISIBLE
        pausedView.removeCallbacks(hideControlsRunnable)
        pausedView.visibility = View.GONE
        playView.visibility = View.VISIBLE
    }

    override fun release() {
        LogUtils.instance.logInfo("GoodsTopPlayerView", "onPaused")
        pausedView.removeCallbacks(hideControlsRunnable)
        pausedView.visibility = View.GONE
        playView.visibility = View.VISIBLE
    }

    // Shows the pause button for three seconds unless the play button is already shown
    fun showControls() {
        if (playView.visibility == View.VISIBLE) return
        pausedView.visibility = View.VISIBLE
        playView.visibility = View.GONE
        // Cancelling first restarts the three-second timer on repeated taps, so an earlier hide
        // cannot fire too soon.
        pausedView.removeCallbacks(hideControlsRunnable)
        pausedView.postDelayed(hideControlsRunnable, 3000L)
    }

}

/*
 * Hides both overlay buttons when the three-second timer from showControls expires, unless it was
 * cancelled.
 */
package app.service.dialog

import android.view.View

class HideControlsRunnable(private val view: GoodsTopPlayerView) : Runnable {
    override fun run() {
        view.pausedView.visibility = View.GONE
        view.playView.visibility = View.GONE
    }

}

/*
 * Lists what a playback host provides, a cover view and the SurfaceView for video, and the start,
 * completion, stop and release calls it receives.
 */
package app.player

import android.view.SurfaceView
import android.view.View

interface PlaybackCallback {

    /**
     * 播放器封面View
     */
    fun getCover(): View?

    /**
     * 用于视频显示的SurfaceView
     */
    fun getSurfaceView(): SurfaceView

    /**
     * 某次视频播放结束回调
     */
    fun onComplete()

    /**
     * 某次视频播放开始时回调
     */
    fun onStart()

    fun stop()

    fun release()
}

package com.cymerio.player

import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import app.service.dialog.GoodsTopPlayerView
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowSurfaceView
import org.robolectric.shadows.util.DataSource
import testing.AppTest

/**
 * A SurfaceView whose surface exists, as on a device (Robolectric's holder has none): the
 * players attach to it at once.
 */
@Implements(SurfaceView::class)
class SurfaceViewWithSurface : ShadowSurfaceView() {
    private val surface = Surface(SurfaceTexture(0))
    private val holder by lazy { object : SurfaceHolder by fakeSurfaceHolder { override fun getSurface() = this@SurfaceViewWithSurface.surface } }

    @Implementation
    public override fun getHolder(): SurfaceHolder = holder
}

@Config(shadows = [SurfaceViewWithSurface::class])
class PlayerTest : AppTest() {
    private val url = "https://www.host-a.example/video/103.mp4"

    private fun view() = GoodsTopPlayerView(RuntimeEnvironment.getApplication())

    @Test
    fun aliPlayerPlaysPausesAndReleases() {
        val service = ARouter.getInstance().build("/player/aliplayer").navigation() as AliPlayerService
        val view = view()
        service.play(url, view)
        // prepared at once on a surface, then started: the cover gives way to the video
        assertTrue(service.player != null && !service.paused)
        assertEquals(View.GONE, view.getCover().visibility)
        service.pause()
        assertTrue(service.paused)
        service.start()
        assertFalse(service.paused)
        service.release()
        assertNull(service.player)
    }

    @Test
    fun mediaPlayerPlaysPausesAndReleases() {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), ShadowMediaPlayer.MediaInfo(10_000, 0))
        val service = ARouter.getInstance().build("/player/mediaplayer").navigation() as MediaPlayerService
        val view = view()
        service.play(url, view)
        idleFor(100)
        val player = shadowOf(service.player!!)
        assertEquals(ShadowMediaPlayer.State.STARTED, player.state)
        assertEquals(View.GONE, view.getCover().visibility)
        service.pause()
        assertEquals(ShadowMediaPlayer.State.PAUSED, player.state)
        service.release()
        assertNull(service.player)
        assertEquals(ShadowMediaPlayer.State.END, player.state)
    }
}

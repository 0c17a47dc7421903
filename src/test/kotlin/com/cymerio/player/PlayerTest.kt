/*
 * Checks two player services reached by route, one per player library, through play, pause, start
 * and release on a goods top player view. Each view is put into a fresh activity, and the test
 * waits for its surface to be valid, since the services play onto that surface. The MediaPlayer
 * case first registers media info for the url with Robolectric, so the shadow player can prepare
 * and start.
 */
package com.cymerio.player

import android.app.Activity
import android.view.View
import app.service.dialog.GoodsTopPlayerView
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import testing.AppTest

class PlayerTest : AppTest() {
    private val url = "https://www.host-a.example/video/103.mp4"

    /** A player view on a screen, once its surface exists. */
    private fun view() = GoodsTopPlayerView(RuntimeEnvironment.getApplication()).also { view ->
        Robolectric.buildActivity(Activity::class.java).setup().get().setContentView(view)
        // The services need a valid surface, so the main looper keeps running until the holder's
        // surface exists.
        idleUntil { view.getSurfaceView().holder.surface.isValid }
    }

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
        // Registers a duration of 10,000 ms and no preparation delay for this url; without it the
        // shadow player has no media to prepare.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), ShadowMediaPlayer.MediaInfo(10_000, 0))
        val service = ARouter.getInstance().build("/player/mediaplayer").navigation() as MediaPlayerService
        val view = view()
        service.play(url, view)
        // Preparation and start are posted rather than done in play, so a short idle lets them
        // run.
        idleFor(100)
        val player = shadowOf(service.player!!)
        assertEquals(ShadowMediaPlayer.State.STARTED, player.state)
        assertEquals(View.GONE, view.getCover().visibility)
        service.pause()
        assertEquals(ShadowMediaPlayer.State.PAUSED, player.state)
        service.release()
        assertNull(service.player)
        // release drops the service's reference and ends the underlying player.
        assertEquals(ShadowMediaPlayer.State.END, player.state)
    }
}

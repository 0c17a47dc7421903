/*
 * Swaps the holder's getSurface for a field that this shadow replaces once the view is attached.
 * Every other holder call goes to ShadowSurfaceView's own holder, whose callbacks and requested
 * format the announcement reuses.
 */
package host

import android.graphics.SurfaceTexture
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowSurfaceView

/**
 * The host's SurfaceView (robolectric.properties applies it to every run), as on a device: its
 * holder has a Surface, which becomes valid on the main thread's next turn after the view is
 * attached to a window, and then the holder's callbacks hear surfaceCreated and surfaceChanged.
 * Robolectric's own holder has no Surface and calls no callback.
 */
@Implements(SurfaceView::class)
class SurfaceViewWithSurface : ShadowSurfaceView() {
    // not valid until created (a fresh Surface is valid in Robolectric's legacy graphics)
    private var surface = Surface().apply { release() }
    private val holder by lazy { object : SurfaceHolder by fakeSurfaceHolder { override fun getSurface() = this@SurfaceViewWithSurface.surface } }

    @Implementation
    public override fun getHolder(): SurfaceHolder = holder

    @Implementation
    override fun onAttachedToWindow() {
        realView.post {
            // Posted, so the check runs a turn later: a view detached meanwhile, or one whose
            // Surface is already valid from an earlier attach, gets no new Surface and no
            // callbacks.
            if (realView.isAttachedToWindow && !surface.isValid) {
                surface = Surface(SurfaceTexture(0))
                // Copied first, so a callback that adds or removes callbacks does not change the
                // list being walked.
                val callbacks = fakeSurfaceHolder.callbacks.toList()
                callbacks.forEach { it.surfaceCreated(holder) }
                callbacks.forEach { it.surfaceChanged(holder, fakeSurfaceHolder.requestedFormat, realView.width, realView.height) }
            }
        }
    }
}

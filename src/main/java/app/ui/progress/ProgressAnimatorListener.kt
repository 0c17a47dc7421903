/*
 * Passes each frame of a ValueAnimator to a SmoothProgressBar, casting every animated value to
 * Int.
 */
package app.ui.progress

import android.animation.ValueAnimator
import com.cymerio.jsbridge.view.SmoothProgressBar

class ProgressAnimatorListener(private val bar: SmoothProgressBar) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        bar.updateProgress(animation.animatedValue as Int)
    }
}

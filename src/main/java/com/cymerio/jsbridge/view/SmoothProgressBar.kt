/*
 * Shows page-load progress that animates on its own. setProgress(0) starts a 2.5-second
 * decelerating climb to 99, and setProgress(100) cancels it, jumps to full and hides the bar; all
 * other values are ignored. The running animator is shared state, cancelled on detach and on
 * visibility changes. updateProgress sets a value directly.
 */
package com.cymerio.jsbridge.view

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ProgressBar

/**
 * Description： 具有平滑动画的 ProgressBar 效果
 */
class SmoothProgressBar @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defSyle: Int = 0
) : ProgressBar(
    ctx,
    attrs,
    defSyle
) {

    private var animator: ValueAnimator? = null


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animator?.cancel()
    }


    override fun setProgress(progress: Int) {
        when (progress) {
            0 -> {
                animator = ValueAnimator.ofInt(0, 99)
                animator
                    ?.apply {
                        interpolator = DecelerateInterpolator()
                        addUpdateListener {
                            // This calls the superclass setter so animation frames skip the
                            // override: the first frame's value of 0 would otherwise start another
                            // animator.
                            super@SmoothProgressBar.setProgress(it.animatedValue as Int)
                        }
                        duration = 2500
                        start()
                    }
            }
            100 -> {
                animator?.cancel()
                super.setProgress(progress)
                visibility = View.GONE
            }
            else -> {
                // do nothing
            }
        }
    }


    /**
     * Shows a step of the fake-progress animation.
     */
    fun updateProgress(progress: Int) {
        super.setProgress(progress)
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        // After super.setVisibility the value read back normally equals the argument, so any
        // visibility call cancels the running animation.
        if (getVisibility() == visibility) {
            animator?.cancel()
        }
    }
}

/*
 * Serves as a SmartRefreshLayout header that scrubs a Lottie animation while the user pulls and
 * plays it during refresh. onStateChanged rewinds the animation when a new pull begins, onMoving
 * maps pull progress to a frame, onStartAnimator plays it and onFinish cancels it. The remaining
 * callbacks do nothing.
 */
package com.cymerio.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.airbnb.lottie.LottieAnimationView
import com.cymerio.ui.R
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle

/**
 * Description:下拉刷新动画
 */
class QianxuanRefreshHeader @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), RefreshHeader {

    private var loadingView: LottieAnimationView

    init {
        val root =
            LayoutInflater.from(context).inflate(R.layout.layout_common_refresh_header, this, true)
        // Inflating with attachToRoot true returns this view, so the Lottie view is looked up
        // among this header's own children.
        loadingView = root.findViewById(R.id.refresh_loading)
    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        loadingView.visibility = View.VISIBLE
        loadingView.playAnimation()
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        // Translate makes the header slide down together with the content.
        return SpinnerStyle.Translate
    }

    override fun onMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        height: Int,
        maxDragHeight: Int
    ) {
        // Nothing moves until half the header height is pulled. For example, percent 0.3 gives 0,
        // 0.9 gives 0.4, and 1.7 gives 1.2, which wraps to 0.2, so overscrolling keeps cycling the
        // animation.
        val decimalPart = percent - 0.5f
        var currentFrame = decimalPart
        if (currentFrame < 0) {
            currentFrame = 0f
        } else if (currentFrame >= 1) {
            val wholePart = decimalPart.toInt()
            currentFrame -= wholePart
        }
        loadingView.progress = currentFrame
    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {

    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        loadingView.cancelAnimation()
        // SmartRefreshLayout waits this many milliseconds before collapsing the header.
        return 100
    }

    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {
        when (newState) {
            RefreshState.PullDownToRefresh -> {
                loadingView.progress = 0f
            }
            else -> {
            }
        }
    }

    override fun getView(): View {
        return this
    }

    override fun setPrimaryColors(vararg colors: Int) {

    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {

    }
}

/*
 * Scroller that scales the duration of each five-argument startScroll by durationScale. The
 * default of 1.0 leaves durations unchanged.
 */
package app.datepicker.scroll

import android.content.Context
import android.view.animation.Interpolator
import android.widget.Scroller

class SlowScroller(context: Context?, interpolator: Interpolator?) : Scroller(context, interpolator) {
    private var durationScale: Double = 1.0;


    fun setDurationScale(durationScale: Double) {
        this.durationScale = durationScale
    }


    override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
        // Converting to Int truncates, so 333 at scale 0.5 gives 166.
        super.startScroll(startX, startY, dx, dy, (duration.toDouble() * durationScale).toInt());
    }
}

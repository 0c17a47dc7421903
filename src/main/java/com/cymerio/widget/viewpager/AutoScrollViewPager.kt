/*
 * One Runnable posted on the view drives the scrolling. Each run turns a page and posts itself
 * again while autoScrolling is true. startAutoScroll and stopAutoScroll set the flag and clear any
 * pending run.
 */
package com.cymerio.widget.viewpager

import android.content.Context
import android.util.AttributeSet

/**
 * A ScrollableViewPager that turns to the next page every interval while auto-scrolling is on,
 * from the last page back to the first.
 */
class AutoScrollViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ScrollableViewPager(context, attrs) {

    private var interval = 3000L
    private var autoScrolling = false
    private val nextPageTask = NextPageTask(this)

    /**
     * Milliseconds between two page turns; takes effect from the next turn.
     */
    fun setInterval(interval: Long) {
        this.interval = interval
    }

    fun isAutoScrolling(): Boolean = autoScrolling

    /**
     * Starts auto-scrolling from the page now shown, once the adapter is set.
     */
    fun prepareAutoScroll() {
        startAutoScroll()
    }

    fun startAutoScroll() {
        autoScrolling = true
        // Removes a pending turn first, so calling start twice still leaves only one turn queued.
        removeCallbacks(nextPageTask)
        postDelayed(nextPageTask, interval)
    }

    fun stopAutoScroll() {
        autoScrolling = false
        removeCallbacks(nextPageTask)
    }

    internal fun turnPage() {
        val count = adapter?.count ?: 0
        // With zero or one page no turn happens, but the next turn is still posted.
        if (count > 1) {
            // Example: with three pages and page 2 shown, the next page is (2 + 1) % 3 = 0.
            currentItem = (currentItem + 1) % count
        }
        if (autoScrolling) {
            postDelayed(nextPageTask, interval)
        }
    }

    private class NextPageTask(private val pager: AutoScrollViewPager) : Runnable {
        override fun run() {
            pager.turnPage()
        }
    }
}

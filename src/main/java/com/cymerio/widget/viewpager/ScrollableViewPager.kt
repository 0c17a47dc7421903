/*
 * A ViewPager whose swipe paging can be switched off with setCanScroll. When disabled, both touch
 * hooks return false, so the pager neither intercepts its children's touches nor consumes its own.
 * Any exception from ViewPager's handling is logged and treated as unhandled.
 */
package com.cymerio.widget.viewpager

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager
import app.log.LogUtils

open class ScrollableViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {

    /**
     * Starts true, so paging works until setCanScroll(false). Only touch handling checks this
     * flag.
     */
    private var enabled = true

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
       return try {
           if (this.enabled) {
               super.onInterceptTouchEvent(ev)
           } else {
               false
           }
        } catch (e: Exception) {
            LogUtils.logError("ScrollableViewPager", "onInterceptTouchEvent ", e)
            false
        }
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return try {
            if (this.enabled) {
                super.onTouchEvent(ev)
            } else {
                false
            }
        } catch (e: Throwable) {
            LogUtils.logError("ScrollableViewPager", "onTouchEvent ", e)
            false
        }
    }

    /**
     * 设置该viewPager是否可滑动
     */
    fun setCanScroll(enabled: Boolean) {
        this.enabled = enabled
    }
}

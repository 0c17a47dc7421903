/*
 * Each tab taken from the pool is an anonymous Tab. Before it takes a new custom view, it removes
 * the old one from whatever parent holds it.
 */
package com.google.android.material.tabs

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

/**
 * The app's tab bar: Material's TabLayout, with the TabLayout's own Tab and OnTabSelectedListener.
 * A tab given a new custom view lets go of the one it had (Material's tab view keeps both).
 */
open class TabLayoutEx @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = com.google.android.material.R.attr.tabStyle
) : TabLayout(context, attrs, defStyleAttr) {

    override fun createTabFromPool(): Tab = object : Tab() {
        override fun setCustomView(view: View?): Tab {
            customView?.let { old -> (old.parent as? ViewGroup)?.removeView(old) }
            // The old view is read before super replaces it, because afterwards customView is the
            // new one.
            return super.setCustomView(view)
        }
    }
}

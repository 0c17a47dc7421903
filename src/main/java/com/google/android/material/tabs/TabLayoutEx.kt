package com.google.android.material.tabs

import android.content.Context
import android.util.AttributeSet

/**
 * The app's tab bar: Material's TabLayout, with the TabLayout's own Tab and OnTabSelectedListener.
 */
open class TabLayoutEx @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = com.google.android.material.R.attr.tabStyle
) : TabLayout(context, attrs, defStyleAttr)

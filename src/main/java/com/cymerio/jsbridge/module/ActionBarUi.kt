/*
 * Holds the action bar's visibility flag and optional right-side button.
 */
package com.cymerio.jsbridge.module

import androidx.annotation.Keep

@Keep
data class ActionBarUi(
    val isVisible: Boolean? = true,
    val rightIcon: ActionBtn?
)

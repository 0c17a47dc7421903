/*
 * Wraps a single integer result value in a kept data class.
 */
package com.cymerio.howugo.ui.shopping.model

import androidx.annotation.Keep

@Keep
data class ResultRes(
    val result: Int
)

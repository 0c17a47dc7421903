/*
 * Wraps a result code, where isSuccess holds only for 0 and every other code is a failure.
 */
package com.cymerio.howugo.ui.favorite.repository

import androidx.annotation.Keep

@Keep
data class Result(val result: Int) {
    val isSuccess
        get() = result == 0
}

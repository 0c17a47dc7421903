/*
 * Holds a result code and message; only a result code of 0 counts as success.
 */
package com.cymerio.http

import androidx.annotation.Keep

@Keep
data class CommonResult(val result: Int, val msg: String?) {
    val isSuccess: Boolean
        get() = result == 0
}

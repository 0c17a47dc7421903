/*
 * Wraps a server result code; only 0 counts as success.
 */
package com.cymerio.howugo.ui.order.repository

import androidx.annotation.Keep

@Keep
class Result(val result: Int) {
    fun isSuccess() = result == 0
}

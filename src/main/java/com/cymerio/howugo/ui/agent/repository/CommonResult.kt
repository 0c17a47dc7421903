/*
 * Wraps a call's integer result, and here only 0 counts as success, unlike AgentResult.
 */
package com.cymerio.howugo.ui.agent.repository

import androidx.annotation.Keep

@Keep
data class CommonResult(val result: Int) {
    val isSuccess
        get() = result == 0
}

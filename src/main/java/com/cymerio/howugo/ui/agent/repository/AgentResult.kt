/*
 * Wraps an agent call's integer result, and only a result of 1 counts as success.
 */
package com.cymerio.howugo.ui.agent.repository

import androidx.annotation.Keep

@Keep
data class AgentResult(val result: Int) {
    val isSuccess
        get() = result == 1
}

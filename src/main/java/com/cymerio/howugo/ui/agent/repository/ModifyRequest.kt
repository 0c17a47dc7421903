/*
 * Pairs an infotype code with the new value to set for it.
 */
package com.cymerio.howugo.ui.agent.repository

import androidx.annotation.Keep

@Keep
data class ModifyRequest(val infotype: Int, val newvalue: String)

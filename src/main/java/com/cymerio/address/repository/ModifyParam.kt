/*
 * Pairs an id with a data string, and @Keep keeps the class intact under code shrinking.
 */
package com.cymerio.address.repository

import androidx.annotation.Keep

@Keep
data class ModifyParam(
    val id: String,
    val data: String
)

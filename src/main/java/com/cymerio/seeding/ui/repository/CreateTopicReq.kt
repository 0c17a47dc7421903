/*
 * Wraps a single topic string as one request object.
 */
package com.cymerio.seeding.ui.repository

import androidx.annotation.Keep

@Keep
data class CreateTopicReq(
    val topic: String
)

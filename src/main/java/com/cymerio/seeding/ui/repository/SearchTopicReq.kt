/*
 * Request for one page of topic search by key, cursor and size.
 */
package com.cymerio.seeding.ui.repository

import androidx.annotation.Keep

@Keep
data class SearchTopicReq(
    val key: String,
    val lastCursor: Long,
    val pageSize: Int
)

/*
 * One server page of items with a hasMore flag and a Long lastCursor; size and isEmpty read
 * straight from data.
 */
package com.cymerio.http

import androidx.annotation.Keep

// 服务端分页结构1
@Keep
data class PageResult<DATA>(val hasMore: Boolean, val lastCursor: Long, val data: List<DATA>, val isFirst: Boolean = false) {
    val size: Int get() = data.size
    val isEmpty: Boolean get() = data.isEmpty()
}

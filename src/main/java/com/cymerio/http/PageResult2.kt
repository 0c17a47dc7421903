/*
 * Same page shape as PageResult but with a String lastCursor; size and isEmpty read straight from
 * data.
 */
package com.cymerio.http

import androidx.annotation.Keep

// 服务端分页结构2
@Keep
data class PageResult2<DATA>(val hasMore: Boolean, val lastCursor: String, val data: List<DATA>, val isFirst: Boolean = false) {
    val size: Int get() = data.size
    val isEmpty: Boolean get() = data.isEmpty()
}

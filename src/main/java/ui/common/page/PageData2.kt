/*
 * Pairs a page result with a flag marking the first page, forwarding its data, cursor and
 * more-flag.
 */
package ui.common.page

import com.cymerio.http.PageResult

data class PageData2<T>(val result: PageResult<T>, val isFirstPage: Boolean) {

    val data: List<T>
        get() = result.data

    val lastCursor: Long
        get() = result.lastCursor

    val hasMore: Boolean
        get() = result.hasMore
}

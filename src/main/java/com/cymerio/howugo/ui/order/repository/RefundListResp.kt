/*
 * Wraps one page of refund records, with a paging cursor, and turns it into a PageResult.
 */
package com.cymerio.howugo.ui.order.repository

import androidx.annotation.Keep

import com.cymerio.http.PageResult

@Keep
data class RefundListResp(
    val lastCursor: Long,
    val now: Long,
    val hasMore: Int,
    val refundList: List<RefundDetailServer>,
    val sumCount: Int
) {
    /**
     * hasMore is an int flag, so any nonzero value, e.g. 1, means more pages.
     */
    fun getPage(refresh: Boolean = false) =
            PageResult(hasMore != 0, lastCursor, refundList.map { it.getRefund() }, refresh)
}

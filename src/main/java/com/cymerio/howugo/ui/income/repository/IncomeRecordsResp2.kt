/*
 * Wraps one page of seller orders and converts it into a PageResult for paging.
 */
package com.cymerio.howugo.ui.income.repository

import androidx.annotation.Keep
import com.cymerio.howugo.ui.income.model.SellerOrder
import com.cymerio.http.PageResult

@Keep
data class IncomeRecordsResp2(
    val hasMore: Int,
    val lastCursor: Long,
    val olist: List<SellerOrder>
) {
    /**
     * Only a hasMore value of 1 means more pages remain; force is passed through unchanged.
     */
    fun getPage(force: Boolean = false) = PageResult(
        hasMore == 1,
        lastCursor,
        olist,
        force
    )
}

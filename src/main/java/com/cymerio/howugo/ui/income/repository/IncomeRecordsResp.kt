/*
 * Wraps one page of income detail records and converts it into a PageResult for paging.
 */
package com.cymerio.howugo.ui.income.repository

import androidx.annotation.Keep
import com.cymerio.howugo.ui.income.model.MiDetail
import com.cymerio.http.PageResult

@Keep
data class IncomeRecordsResp(
    val hasMore: Int,
    val lastCursor: Long,
    val mlist: List<MiDetail>
) {
    /**
     * Only a hasMore value of 1 means more pages remain; force is passed through unchanged.
     */
    fun getPage(force: Boolean = false) = PageResult(
        hasMore == 1,
        lastCursor,
        mlist,
        force
    )
}

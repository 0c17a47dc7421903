/*
 * Carries one page of sellers plus paging fields, converted into a PageResult.
 */
package com.cymerio.howugo.ui.seller.repository

import androidx.annotation.Keep
import com.cymerio.howugo.ui.seller.model.SellerBaseInfo
import com.cymerio.http.PageResult

@Keep
data class SellerListResp(
        val slist: MutableList<SellerBaseInfo>,
        val hasMore: Int,
        val lastCursor: Long
) {
    /**
     * Only hasMore == 1 counts as more pages, so 0 or 2 gives false; lastCursor passes through
     * unchanged.
     */
    fun getPageResult(isRefresh: Boolean): PageResult<SellerBaseInfo> {
        return PageResult(hasMore == 1, lastCursor, slist, isRefresh)
    }
}

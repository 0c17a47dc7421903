/*
 * Holds one page of coupon receive records and turns it into a PageResult.
 */
package com.cymerio.coupon.repository

import androidx.annotation.Keep
import com.cymerio.coupon.model.CouponReceiveInfo
import com.cymerio.http.PageResult

@Keep
data class CouponListResponse(
        val hasMore: Int,
        val lastCursor: Long,
        val infos: List<CouponReceiveInfo>,
) {
    /**
     * hasMore is an integer flag where only 1 means more pages, so 0 or 2 both give false;
     * isRefresh passes through unchanged.
     */
    fun getPageResult(isRefresh: Boolean) = PageResult(
            hasMore == 1,
            lastCursor,
            infos,
            isRefresh
    )
}

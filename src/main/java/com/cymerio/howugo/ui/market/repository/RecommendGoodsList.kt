/*
 * One page of recommended goods, which getPageResult turns into a PageResult.
 */
package com.cymerio.howugo.ui.market.repository

import androidx.annotation.Keep
import com.cymerio.howugo.ui.market.model.RecommendGoods
import com.cymerio.http.PageResult

@Keep
data class RecommendGoodsList(
        val hasMore: Int,
        val lastCursor: Long,
        val glist: List<RecommendGoods>,
) {
    /**
     * Any nonzero hasMore means more pages remain, and reset is passed through unchanged.
     */
    fun getPageResult(reset: Boolean = false): PageResult<RecommendGoods> = PageResult(hasMore != 0, lastCursor, glist, reset)
}

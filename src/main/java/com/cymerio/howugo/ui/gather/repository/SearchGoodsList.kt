/*
 * Holds one page of a goods search response and turns it into a PageResult2, reading the JSON
 * scrollId into lastCursor.
 */
package com.cymerio.howugo.ui.gather.repository

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.cymerio.howugo.ui.search.model.SearchGoods
import com.cymerio.http.PageResult2

@Keep
data class SearchGoodsList(
    val hasMore: Int,
    @SerializedName("scrollId")
    val lastCursor: String,
    val goodsList: List<SearchGoods>
) {
    /**
     * Any positive hasMore, e.g. 1, means more pages follow; 0 or a negative value ends paging.
     */
    fun getPageResult(firstPage: Boolean) =
        PageResult2(hasMore > 0, lastCursor, goodsList, firstPage)
}

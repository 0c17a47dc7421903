/*
 * Holds one page of search results; getPageResult treats any positive hasMore as more pages and
 * passes scrollId along as the next cursor.
 */
package com.cymerio.howugo.ui.search.repository

import androidx.annotation.Keep

import com.cymerio.howugo.ui.search.model.SearchGoods
import com.cymerio.http.PageResult2

import com.google.gson.annotations.SerializedName

@Keep
data class SearchGoodsList(
        val hasMore: Int,
        @SerializedName("scrollId")
        val lastCursor: String,
        val goodsList: List<SearchGoods>
) {
    fun getPageResult(isFirstPage: Boolean): PageResult2<SearchGoods> {
        return PageResult2(hasMore > 0, lastCursor, goodsList, isFirstPage)
    }
}

/*
 * Wraps one page of articles and turns it into a PageResult.
 */
package com.cymerio.seeding.ui.repository

import androidx.annotation.Keep

import com.cymerio.http.PageResult
import com.cymerio.seeding.ui.model.Article

@Keep
data class ArticlesResultResp(
    val hasMore: Int = 0,
    val lastCursor: Long = 0,
    val articleList: List<Article>
) {
    /**
     * Only hasMore == 1 counts as more pages; 0 or any other value ends paging.
     */
    fun getPage(hasAd: Boolean = false) = PageResult(hasMore == 1, lastCursor, articleList, hasAd)
}

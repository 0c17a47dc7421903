/*
 * Holds one page of FavoriteGoods with its cursor and more-pages flag, and turns it into a
 * PageResult.
 */
package com.cymerio.howugo.ui.favorite.repository

import androidx.annotation.Keep

import com.cymerio.howugo.ui.favorite.model.FavoriteGoods
import com.cymerio.http.PageResult

@Keep
data class FavoriteGoodsList(
    val glist: List<FavoriteGoods>,
    val lastCursor: Long,
    val hasmore: Int
) {
    /**
     * Any non-zero hasmore counts as more pages, not only 1, and refresh is passed through
     * unchanged.
     */
    fun getPageResult(refresh: Boolean = false) =
        PageResult(this.hasmore != 0, this.lastCursor, this.glist, refresh)
}

/*
 * Builds a page of search goods by writing each matching extra entry's low price and award onto
 * the goods, then wrapping them with the more-flag and cursor.
 */
package com.cymerio.seeding.ui.repository

import androidx.annotation.Keep
import app.seeding.model.GoodsModel
import com.cymerio.http.PageResult
import com.cymerio.seeding.ui.model.SpuExtra

@Keep
data class SearchResultResp(val hasMore: Int = 0,
                            val lastCursor: Long = 0,
                            val result: List<GoodsModel>,
                            val extra: List<SpuExtra>) {
    fun getPage(reset: Boolean = false): PageResult<GoodsModel> {
        val keyToSpuExtraMap = HashMap<String, SpuExtra>()
        for (spuExtra in extra) {
            // Keyed by the spu id as text so it can be looked up by goods id; a repeated spu id
            // keeps its last entry.
            keyToSpuExtraMap[spuExtra.spuId.toString()] = spuExtra
        }
        // Fill price and award of each result item from the extra entry with the same spu id
        for (goods in result) {
            keyToSpuExtraMap[goods.id]?.let { spuExtra ->
                goods.price = spuExtra.lowPrice
                goods.salary = spuExtra.award
            }
        }
        // Only hasMore equal to 1 means more pages.
        return PageResult(hasMore == 1, lastCursor, result, reset)
    }
}

/*
 * Turns a RecommendGoodsList into a PageResult, flagged by the request's cursor.
 */
package app.market.remote

import com.cymerio.howugo.ui.market.model.RecommendGoods
import com.cymerio.howugo.ui.market.repository.RecommendGoodsList
import com.cymerio.http.PageResult
import io.reactivex.functions.Function

class RecommendGoodsMapper(private val lastCursor: Long) : Function<RecommendGoodsList, PageResult<RecommendGoods>> {
    override fun apply(it: RecommendGoodsList): PageResult<RecommendGoods> {
        // The flag is true only for cursor 0; e.g. 0 gives true, 40 gives false.
        return it.getPageResult(lastCursor == 0L)
    }
}

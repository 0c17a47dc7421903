/*
 * Maps a recommended goods response to a page result. It passes true to getPageResult only when
 * the request cursor was 0, for example the initial load.
 */
package app.market.api

import com.cymerio.howugo.ui.market.model.RecommendGoods
import com.cymerio.howugo.ui.market.repository.RecommendGoodsList
import com.cymerio.http.PageResult
import io.reactivex.functions.Function

class RecommendPageMapper(
    private val lastCursor: Long
) : Function<RecommendGoodsList, PageResult<RecommendGoods>> {
    override fun apply(it: RecommendGoodsList): PageResult<RecommendGoods> {
        return it.getPageResult(lastCursor == 0L)
    }
}

/*
 * Turns a RecommendGoodsList into a PageResult, passing along whether the requested cursor was 0.
 */
package app.brand.repository

import com.cymerio.howugo.ui.market.model.RecommendGoods
import com.cymerio.howugo.ui.market.repository.RecommendGoodsList
import com.cymerio.http.PageResult
import io.reactivex.functions.Function

class PageResultMapper(private val cursor: Long) : Function<RecommendGoodsList, PageResult<RecommendGoods>> {

    /**
     * For example, cursor 0 yields getPageResult(true), and cursor 1500 yields
     * getPageResult(false).
     */
    override fun apply(response: RecommendGoodsList): PageResult<RecommendGoods> = response.getPageResult(cursor == 0L)

}

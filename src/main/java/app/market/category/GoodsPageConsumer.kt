/*
 * Publishes a loaded goods page to goodsData and stores its lastCursor in the view model so it is
 * ready for the next page request.
 */
package app.market.category

import com.cymerio.howugo.ui.market.model.RecommendGoods
import com.cymerio.http.PageResult
import io.reactivex.functions.Consumer

class GoodsPageConsumer(
    private val viewModel: GoodsViewModel
) : Consumer<PageResult<RecommendGoods>> {
    override fun accept(result: PageResult<RecommendGoods>) {
        viewModel.goodsData.postValue(result)
        viewModel.lastCursor = result.lastCursor
    }
}

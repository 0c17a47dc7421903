/*
 * Handles a successful goods-page request by publishing the page and remembering its cursor for
 * later loads.
 */
package app.brand.center

import com.cymerio.howugo.ui.market.model.RecommendGoods
import com.cymerio.http.PageResult
import io.reactivex.functions.Consumer

class GoodsPageConsumer(
    private val viewModel: BrandViewModel
) : Consumer<PageResult<RecommendGoods>> {
    override fun accept(t: PageResult<RecommendGoods>?) {
        viewModel.goodsPageLiveData.postValue(t)
        // The cursor is saved outside the LiveData so it survives a later error that posts null.
        t?.let { viewModel.lastCursor = it.lastCursor }
    }
}

/*
 * Stores a loaded page in favoriteListData. Only for a non-null page, it also remembers the page's
 * lastCursor for the next request.
 */
package app.favorite

import com.cymerio.howugo.ui.favorite.model.FavoriteGoods
import com.cymerio.http.PageResult
import io.reactivex.functions.Consumer

/**
 * 商品列表成功执行
 */
class GoodsListConsumer(private val viewModel: FavoriteViewModel) : Consumer<PageResult<FavoriteGoods>?> {
    override fun accept(result: PageResult<FavoriteGoods>?) {
        viewModel.favoriteListData.value = result
        result?.let { viewModel.lastCursor = it.lastCursor }
    }
}

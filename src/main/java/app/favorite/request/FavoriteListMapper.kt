/*
 * Wraps a list response in a PageResult for FavoriteRepository.
 */
package app.favorite.request

import com.cymerio.howugo.ui.favorite.model.FavoriteGoods
import com.cymerio.howugo.ui.favorite.repository.FavoriteGoodsList
import com.cymerio.http.PageResult
import io.reactivex.functions.Function

class FavoriteListMapper(private val lastCursor: Long):Function<FavoriteGoodsList, PageResult<FavoriteGoods>> {

    override fun apply(t: FavoriteGoodsList): PageResult<FavoriteGoods> {
       // The page counts as first only for a request at cursor 0; a request at cursor 40 gives
       // false.
       return t.getPageResult(lastCursor == 0L)
    }

}

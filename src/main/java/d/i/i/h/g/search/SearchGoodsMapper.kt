/*
 * Converts a search response into a page result, telling getPageResult it is the first page
 * exactly when the request's cursor was empty.
 */
package d.i.i.h.g.search

import com.cymerio.howugo.ui.gather.repository.SearchGoodsList
import com.cymerio.howugo.ui.search.model.SearchGoods
import com.cymerio.http.PageResult2
import io.reactivex.functions.Function

class SearchGoodsMapper(private val lastCursor: String) : Function<SearchGoodsList, PageResult2<SearchGoods>> {
    override fun apply(t: SearchGoodsList): PageResult2<SearchGoods> {
        return t.getPageResult(lastCursor.isEmpty())
    }

}

/*
 * Created per request with that request's cursor, it turns a search response into a goods page and
 * tells getPage whether the cursor is 0.
 */
package app.seeding.data

import com.cymerio.http.PageResult
import com.cymerio.seeding.ui.repository.SearchResultResp
import app.seeding.model.GoodsModel
import io.reactivex.functions.Function

/**
 * 请求搜索后将返回的结果转换到 商品数据列表的观察对象
 */
class SearchPageMapper(private val cursor: Long) : Function<SearchResultResp, PageResult<GoodsModel>> {
    override fun apply(it: SearchResultResp): PageResult<GoodsModel> {
        return it.getPage(cursor == 0L)
    }
}

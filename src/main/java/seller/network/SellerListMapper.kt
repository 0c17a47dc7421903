/*
 * Maps a SellerListResp to a PageResult, telling getPageResult whether this was the first page,
 * that is, whether the request's lastCursor was 0.
 */
package seller.network

import com.cymerio.howugo.ui.seller.model.SellerBaseInfo
import com.cymerio.howugo.ui.seller.repository.SellerListResp
import com.cymerio.http.PageResult
import io.reactivex.functions.Function

class SellerListMapper(val lastCursor: Long) : Function<SellerListResp, PageResult<SellerBaseInfo>> {
    override fun apply(it: SellerListResp): PageResult<SellerBaseInfo> =
        it.getPageResult(lastCursor == 0L)
}

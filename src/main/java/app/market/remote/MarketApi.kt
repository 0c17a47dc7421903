package app.market.remote

import com.cymerio.howugo.ui.market.model.OperationSpuRes
import com.cymerio.howugo.ui.market.model.QueryBannerRes
import com.cymerio.howugo.ui.market.repository.CategoryGoodsReq
import com.cymerio.howugo.ui.market.repository.CategoryList
import com.cymerio.howugo.ui.market.repository.RecommendGoodsList
import f.a.k_2
import n.b.a_2
import n.b.e_2
import n.b.l_2
import n.b.q

interface MarketApi {
    /**
     * Categories query; upid defaults to 2 when the caller gives no value.
     */
    @e_2("goods/querycategorywithrecommond")
    fun getCategories(@q("upid") upid: Int = 2): k_2<CategoryList>

    /**
     * The request object goes in the call body, not as query parameters.
     */
    @l_2("goods/querybycategory1")
    fun getGoodsByCategory(@a_2 req: CategoryGoodsReq): k_2<RecommendGoodsList>

    @e_2("operation/querybannerlist")
    fun queryBannerList(): k_2<QueryBannerRes>

    /**
     * Defaults ask for one page of up to 200 items starting at cursor 0.
     */
    @e_2("operation/queryoperationspu")
    fun queryOperationSpu(
        @q("dailychoice") dailychoice: Int = 1,
        @q("page_size") pageSize: Int = 200,
        @q("last_cursor") lastCursor: Int = 0
    ): k_2<OperationSpuRes>
}

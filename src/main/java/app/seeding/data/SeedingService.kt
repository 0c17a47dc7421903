/*
 * Builds each request body and calls SeedingApi, whose methods fill the auth header from
 * LoginManager by default. Most methods then map the response through one of the mapper functions.
 * Paged requests pass the same cursor to the request and to a page mapper, so getPage can tell
 * whether the cursor is 0. The overrides give the ApiClient base its URL config, HTTP client and
 * API class.
 */
package app.seeding.data

import app.api.ApiClient
import app.api.BaseUrlConfig
import app.config2.ApiConfig
import app.network.NetworkClientFactory
import app.seeding.model.GoodsModel
import com.cymerio.http.CommonResult
import com.cymerio.http.PageResult
import com.cymerio.seeding.ui.model.Article
import com.cymerio.seeding.ui.model.GoodsSumInfo
import com.cymerio.seeding.ui.model.PlantGoods
import com.cymerio.seeding.ui.model.TopicModel
import com.cymerio.seeding.ui.repository.CreateSeedingData
import com.cymerio.seeding.ui.repository.CreateTopicReq
import com.cymerio.seeding.ui.repository.GoodsSumReq
import com.cymerio.seeding.ui.repository.SearchRequest
import com.cymerio.seeding.ui.repository.SearchTopicReq
import com.cymerio.seeding.ui.repository.SeedingDataList
import io.reactivex.Observable
import okhttp3.OkHttpClient

class SeedingService : ApiClient<SeedingApi>() {
    /**
     * 判断当前用户是否为种草号
     */
    fun checkSeedingman(): Observable<CommonResult> {
        // The status response is reduced to its CommonResult by the shared ResultMapper.
        return getApi().isSeedingman().map(ResultMapper.Instance)
    }

    /**
     * 成为种草号
     */
    fun becomeSeedingman(): Observable<CommonResult> {
        return getApi().becomeSeedingman()
    }

    /**
     * 请求话题
     */
    fun requestTopicList(keyword: String, cursor: Long = 0L, pageSize: Int = 20): Observable<PageResult<TopicModel>> {
        // Cursor defaults to 0 and page size to 20. The same cursor is given to TopicPageMapper,
        // so the request and the first-page flag agree.
        return getApi().requestTopicList(SearchTopicReq(keyword, cursor, pageSize))
                .map(TopicPageMapper(cursor))
    }

    /**
     *  搜索商品
     */
    fun requestSearch2(keyword: String, cursor: Long = 0L, pageSize: Int = 100): Observable<PageResult<GoodsModel>> {
        // Page size defaults to 100, well above the topic default of 20 and the article default of
        // 10.
        return getApi().requestSearch(SearchRequest(keyword, cursor, pageSize)).map(SearchPageMapper(cursor))
    }

    /**
     * 添加新话题
     */
    fun createTopic(topic: String): Observable<Boolean> {
        // Only the success flag is passed on, so callers get true or false and not the whole
        // result.
        return getApi().createTopic(CreateTopicReq(topic))
                .map(SuccessFilter.Instance)
    }

    /**
     * 获取文章列表
     */
    fun requestArticles(cursor: Long): Observable<PageResult<Article>> {
        // Page size is left to SeedingApi's default of 10.
        return getApi().requestArticles(cursor)
                .map(ArticlePageMapper(cursor))
    }

    /**
     * 授权商品查询
     */
    fun requestGoodsList(idList: List<Int>): Observable<List<GoodsSumInfo>> {
        // The ids are wrapped in a GoodsSumReq, and the response is reduced to its goods summary
        // list.
        return getApi().requestGoodsList(GoodsSumReq(idList)).map(GoodsListMapper.Instance)
    }

    /**
     * 发布种草笔记
     */
    fun createSeeding(pictureData: List<PlantGoods>, title: String, topics: String): Observable<CommonResult> {
        // The title is sent as desc, and the picture list is wrapped in SeedingDataList as
        // content.
        val req = CreateSeedingData(
                content = SeedingDataList(pictureData),
                desc = title,
                topics = topics
        )
        return getApi().createSeeding(req)
    }

    override fun createUrlConfig(): BaseUrlConfig {
        return ApiConfig()
    }

    /**
     * http 客户端
     */
    override fun createHttpClient(): OkHttpClient {
        return NetworkClientFactory.getClient()
    }

    override fun getApiClass(): Class<SeedingApi> {
        return SeedingApi::class.java
    }
}

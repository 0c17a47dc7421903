package app.seeding.data

import app.login.LoginManager
import com.cymerio.http.CommonResult
import com.cymerio.seeding.ui.repository.ArticlesResultResp
import com.cymerio.seeding.ui.repository.CreateSeedingData
import com.cymerio.seeding.ui.repository.CreateTopicReq
import com.cymerio.seeding.ui.repository.GoodsListResp
import com.cymerio.seeding.ui.repository.GoodsSumReq
import com.cymerio.seeding.ui.repository.SearchRequest
import com.cymerio.seeding.ui.repository.SearchResultResp
import com.cymerio.seeding.ui.repository.SearchTopicReq
import com.cymerio.seeding.ui.repository.SeedingAccountStatus
import com.cymerio.seeding.ui.repository.TopicResultResp
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 种草接口
 */
interface SeedingApi {
    /**
     * 成为种草号申请
     */
    @GET("udb/becomezcaccount")
    fun becomeSeedingman(
            @Header("X-Auth-Token") token: String = LoginManager.getToken()
    ): Observable<CommonResult>

    /**
     * 判断 是否是 ‘种草号’
     */
    @GET("udb/zcaccountstatus")
    fun isSeedingman(
            @Header("X-Auth-Token") token: String = LoginManager.getToken()
    ): Observable<SeedingAccountStatus>

    /**
     * 话题列表查询
     */
    @POST("udb/topicsearch")
    fun requestTopicList(
            @Body req: SearchTopicReq,
            @Header("X-Auth-Token") token: String = LoginManager.getToken()
    ): Observable<TopicResultResp>

    /**
     * 商品搜索
     */
    @POST("goods/goodssearch")
    fun requestSearch(
            @Body req: SearchRequest,
            @Header("X-Auth-Token") token: String = LoginManager.getToken()
    ): Observable<SearchResultResp>

    /**
     * 添加新话题
     */
    @POST("udb/zcaddtopic")
    fun createTopic(
            @Body req: CreateTopicReq,
            @Header("X-Auth-Token") token: String = LoginManager.getToken()
    ): Observable<CommonResult>

    /**
     * 文章列表
     */
    @GET("udb/zcarticlelist")
    fun requestArticles(
            @Query("lastCursor") cursor: Long,
            @Query("pageSize") pageSize: Int = 10,
            @Header("X-Auth-Token") token: String = LoginManager.getToken()
    ): Observable<ArticlesResultResp>

    /**
     * 授权商品查询
     */
    @POST("goods/queryspuwithaward")
    fun requestGoodsList(
            @Body req: GoodsSumReq,
            @Header("X-Auth-Token") token: String = LoginManager.getToken()
    ): Observable<GoodsListResp>

    /**
     * 发布种草文章
     */
    @POST("udb/sendzcarticle")
    fun createSeeding(
            @Body data: CreateSeedingData,
            @Header("X-Auth-Token") token: String = LoginManager.getToken()
    ): Observable<CommonResult>
}

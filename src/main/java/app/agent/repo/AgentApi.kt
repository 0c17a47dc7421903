package app.agent.repo

import app.login.LoginManager
import com.cymerio.howugo.ui.agent.repository.AgentLinksResp
import com.cymerio.howugo.ui.agent.repository.AgentResult
import com.cymerio.howugo.ui.agent.repository.AgentStatusResp
import com.cymerio.howugo.ui.agent.repository.CheckRegisterResponse
import com.cymerio.howugo.ui.agent.repository.CommonResult
import com.cymerio.howugo.ui.agent.repository.CreateAgentData
import com.cymerio.howugo.ui.agent.repository.CreateLinkData
import com.cymerio.howugo.ui.agent.repository.ModifyRequest
import com.cymerio.howugo.ui.agent.repository.TodayIncrResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 代理API
 */
interface AgentApi {

    // 申请代理
    @POST("agent/commitregister")
    fun applyAgent(@Body data: CreateAgentData
                   , @Header("X-Auth-Token") token: String = LoginManager.getToken()
    ): Observable<AgentResult>

    // 获取代理状态
    @GET("agent/getagentinfo")
    fun requestAgentStatus(@Header("X-Auth-Token") token: String = LoginManager.getToken()
    ): Observable<AgentStatusResp>

    // 检查代理资格
    @GET("agent/checkregister")
    fun verifyQualification(@Header("X-Auth-Token") token: String = LoginManager.getToken()
    ): Observable<CheckRegisterResponse>

    // 批准代理
    @GET("agent/regapprove")
    fun begMyAgent(@Header("X-Auth-Token") token: String = LoginManager.getToken()
    ): Observable<CommonResult>

    // 获取代理信息
    @GET("agent/getagentinfobyid")
    fun getAgentById(@Query("agentid") agentId: String
                     , @Header("X-Auth-Token") token: String = LoginManager.getToken()
    ): Observable<AgentStatusResp>

    // 获取分享
    @GET("agent/agentsharelist")
    fun getAgentLinks(@Query("agentid") agentId: String
                      , @Query("last_cursor") lastCursor: Long = 0
                      , @Query("page_size") pageSize: Int = 20
                      , @Header("X-Auth-Token") token: String = LoginManager.getToken()
    ): Observable<AgentLinksResp>

    // 创建分享
    @POST("agent/addshare")
    fun createLink(@Body data: CreateLinkData
                   , @Header("X-Auth-Token") token: String = LoginManager.getToken()
    ): Observable<CommonResult>

    // 获取今日数据
    @GET("seller/todayincr")
    fun getTodayData(@Query("agentid") agentId: String
                     , @Header("X-Auth-Token") token: String = LoginManager.getToken()
    ): Observable<TodayIncrResponse>

    // 更新代理信息
    @POST("agent/updateagentinfo")
    fun modifyInfo(@Body request: ModifyRequest
                   , @Header("X-Auth-Token") token: String = LoginManager.getToken()
    ): Observable<CommonResult>

    // 召回卖家
    @GET("seller/recallseller")
    fun recallseller(@Query("agentid") agentId: String
                     , @Query("sellerid") sellerId: String
                     , @Header("X-Auth-Token") token: String = LoginManager.getToken()
    ): Observable<CommonResult>

}

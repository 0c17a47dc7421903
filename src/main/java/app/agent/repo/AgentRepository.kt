/*
 * Wraps the AgentApi endpoints. Each method builds a request body or passes ids, then returns the
 * Retrofit Observable unchanged, except the share-link list, which is mapped to a page result. The
 * three overrides supply ApiClient with the base URL config, the HTTP client and the interface
 * class, and the other methods reach the API through getApi(). Every call leaves out the token
 * argument, so AgentApi's default header from LoginManager.getToken() is used.
 */
package app.agent.repo

import app.api.ApiClient
import app.api.BaseUrlConfig
import app.config.AppApiConfig
import app.network.NetworkClientFactory
import com.cymerio.howugo.ui.agent.model.AgentLink
import com.cymerio.howugo.ui.agent.repository.AgentResult
import com.cymerio.howugo.ui.agent.repository.AgentStatusResp
import com.cymerio.howugo.ui.agent.repository.CheckRegisterResponse
import com.cymerio.howugo.ui.agent.repository.CommonResult
import com.cymerio.howugo.ui.agent.repository.CreateAgentData
import com.cymerio.howugo.ui.agent.repository.CreateLinkData
import com.cymerio.howugo.ui.agent.repository.ModifyRequest
import com.cymerio.howugo.ui.agent.repository.TodayIncrResponse
import com.cymerio.http.PageResult
import io.reactivex.Observable
import okhttp3.OkHttpClient

/**
 * 代理 AgentRepository
 */
class AgentRepository : ApiClient<AgentApi>() {

    // 数据申请成为代理
    fun applyAgent(name: String, wx: String, description: String): Observable<AgentResult> {
        // CreateAgentData takes name, description, wx in that order, which differs from this
        // method's parameter order of name, wx, description.
        return getApi().applyAgent(CreateAgentData(name, description, wx))
    }

    // 数据是否成为代理
    fun begMyAgent(): Observable<CommonResult> {
        return getApi().begMyAgent()
    }

    // 是否为代理
    fun getAgentStatus(): Observable<AgentStatusResp> {
        return getApi().requestAgentStatus()
    }

    // 获取认证信息
    fun verifyQualification(): Observable<CheckRegisterResponse> {
        return getApi().verifyQualification()
    }

    // 获取代理链接
    fun getAgentLinks2(agentId: String, lastCursor: Long)
            : Observable<PageResult<AgentLink>> {
        // Only the agent id and cursor are passed, so page size stays at AgentApi's default of 20.
        // The same cursor goes to the mapper, so a request with cursor 0 yields a first-page
        // result.
        return getApi().getAgentLinks(agentId, lastCursor)
                .map(AgentLinkPageMapper(lastCursor))
    }


    // 创建新的分享
    fun createLink(agentId: String, linkName: String, linkCode: String): Observable<CommonResult> {
        return getApi().createLink(CreateLinkData(agentId, linkName, linkCode))
    }

    // 获取今日数据
    fun getTodayIncr(agentId: String): Observable<TodayIncrResponse> {
        return getApi().getTodayData(agentId)
    }

    // 修改代理介绍
    fun modifyDescription(description: String): Observable<CommonResult> {
        // Description, name and logo all use updateagentinfo. The leading ModifyRequest value
        // tells them apart: 2 here, 1 in modifyName, 4 in modifyLogo.
        return getApi().modifyInfo(ModifyRequest(2, description))
    }

    // 修改代理名字
    fun modifyName(name: String): Observable<CommonResult> {
        return getApi().modifyInfo(ModifyRequest(1, name))
    }

    // 修改代理logo
    fun modifyLogo(logoUrl: String): Observable<CommonResult> {
        return getApi().modifyInfo(ModifyRequest(4, logoUrl))
    }

    // 召回卖家
    fun recallSeller(agentId: String, sellerId: String): Observable<CommonResult> {
        return getApi().recallseller(agentId, sellerId)
    }

    // 获取代理信息
    fun getAgentById(agentId: String): Observable<AgentStatusResp> {
        return getApi().getAgentById(agentId)
    }

    override fun createUrlConfig(): BaseUrlConfig {
        return AppApiConfig()
    }

    override fun createHttpClient(): OkHttpClient {
        return NetworkClientFactory.getClient()
    }

    override fun getApiClass(): Class<AgentApi> {
        return AgentApi::class.java
    }

}

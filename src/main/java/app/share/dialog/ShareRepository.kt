/*
 * Wraps ShareApi: each request pairs the caller's request id with the mini program page the QR
 * code should open, brand or product list, and adds the brand or agent id. The three overrides
 * hand ApiClient the URL config, OkHttp client and API interface behind getApi(), which the share
 * dialogs also call directly.
 */
package app.share.dialog

import app.api.ApiClient
import app.api.BaseUrlConfig
import app.config.AppApiConfig
import app.network.NetworkClientFactory
import com.cymerio.howugo.share.AgentShareReq
import com.cymerio.howugo.share.AgentShareResp
import com.cymerio.howugo.share.BrandShareReq
import com.cymerio.howugo.share.BrandShareResp
import com.cymerio.howugo.share.QrcodeReq
import io.reactivex.Observable
import okhttp3.OkHttpClient

/**
 * The share cards' data; the request id is the QR code's scene, so a scan leads back to this share.
 */
class ShareRepository : ApiClient<ShareApi>() {

    fun reqBrandInfo(mallId: Int, requestId: String): Observable<BrandShareResp> =
        getApi().reqBrandInfo(BrandShareReq(QrcodeReq(requestId, "pages/brand/brand"), mallId))

    fun reqAgentInfo(agentId: String, requestId: String): Observable<AgentShareResp> =
        getApi().reqAgentInfo(AgentShareReq(QrcodeReq(requestId, "pages/productList/productList"), agentId))

    override fun createUrlConfig(): BaseUrlConfig = AppApiConfig()

    override fun createHttpClient(): OkHttpClient = NetworkClientFactory.getClient()

    override fun getApiClass(): Class<ShareApi> = ShareApi::class.java
}

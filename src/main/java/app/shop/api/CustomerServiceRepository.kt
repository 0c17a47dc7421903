/*
 * Exposes CustomerServiceApi through ApiClient, configured like the other repositories here with
 * AppApiConfig and the NetworkClientFactory client. Each getter forwards to one endpoint and maps
 * the result through a mapper that returns the response object as received, so subscribers see the
 * raw model. getServiceAnswer passes q straight through without trimming or checks.
 */
package app.shop.api

import app.api.ApiClient
import app.api.BaseUrlConfig
import app.config.AppApiConfig
import app.network.NetworkClientFactory
import com.cymerio.howugo.ui.goods.model.ChatMsg
import com.cymerio.howugo.ui.goods.model.MyInviterRes
import com.cymerio.howugo.ui.goods.model.ServicePageRes
import io.reactivex.Observable
import okhttp3.OkHttpClient

class CustomerServiceRepository : ApiClient<CustomerServiceApi>() {

    override fun createUrlConfig(): BaseUrlConfig {
        return AppApiConfig()
    }

    override fun createHttpClient(): OkHttpClient {
        return NetworkClientFactory.getClient()
    }

    override fun getApiClass(): Class<CustomerServiceApi> {
        return CustomerServiceApi::class.java
    }

    fun getMyInviter(): Observable<MyInviterRes> {
        return getApi().queryMyInviter().map(MyInviterMapper)
    }

    fun getServicePage(): Observable<ServicePageRes> {
        return getApi().servicePage().map(ServicePageMapper)
    }

    fun getServiceAnswer(q: String): Observable<ChatMsg> {
        return getApi().serviceAnswer(q).map(ChatMsgMapper)
    }
}

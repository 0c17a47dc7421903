/*
 * Builds and caches one Retrofit proxy per subclass. getApi calls init lazily with the base URL
 * from createUrlConfig, and init adds the shared Gson converter, the RxJava2 call adapter and the
 * subclass's OkHttp client.
 */
package app.api

import app.json.JsonHelper
import okhttp3.OkHttpClient
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.Retrofit

abstract class ApiClient<API> {

    private var api: API? = null

    protected fun init(url: String) {
        val builder = Retrofit.Builder()
        builder.baseUrl(url)
        builder.addConverterFactory(JsonConverterFactory.create(JsonHelper.gson))
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        builder.client(createHttpClient())
        api = builder.build().create(getApiClass())
    }

    /**
     * The base URL is read only on the first call, so a later mode change doesn't affect a proxy
     * that already exists.
     */
    fun getApi() : API {
        if (api == null) {
            init(createUrlConfig().getBaseUrl())
        }
        return api!!
    }

    abstract fun createUrlConfig(): BaseUrlConfig

    abstract fun createHttpClient(): OkHttpClient?

    abstract fun getApiClass(): Class<API>

}

package app.api

import app.json.JsonHelper
import k.F
import n.a.a.h_2
import n.x

abstract class ApiClient<API> {

    private var api: API? = null

    protected fun init(url: String) {
        val builder = x.a_2()
        builder.a(url)
        builder.a(JsonConverterFactory.create(JsonHelper.getInstance().gson))
        builder.a(h_2.a())
        builder.a(createHttpClient())
        api = builder.a().a(getApiClass())
    }

    fun getApi() : API {
        if (api == null) {
            init(createUrlConfig().getBaseUrl())
        }
        return api!!
    }

    abstract fun createUrlConfig(): BaseUrlConfig

    abstract fun createHttpClient(): F?

    abstract fun getApiClass(): Class<API>

}

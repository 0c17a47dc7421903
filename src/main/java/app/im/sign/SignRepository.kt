package app.im.sign

import app.api.ApiClient
import app.api.BaseUrlConfig
import app.network.NetworkClientFactory
import f.a.k_2
import f.a.h.b_2
import k.F

/**
 * 签名获取
 */
object SignRepository : ApiClient<SignApi>() {

    override fun createUrlConfig(): BaseUrlConfig {
        return ApiUrlConfig()
    }

    override fun createHttpClient(): F? {
        return NetworkClientFactory.createClient()
    }

    override fun getApiClass(): Class<SignApi> {
        return SignApi::class.java
    }

    fun fetchUserSig(): k_2<String> {
        return getApi().getSign().b(b_2.b()).c(UserSigMapper)
    }
}

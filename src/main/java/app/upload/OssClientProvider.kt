/*
 * Builds OSS clients for one endpoint with the given credential provider, the app context and a
 * configuration with fixed timeouts, concurrency and retry limits.
 */
package app.upload

import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.OSSLog
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider
import app.base2.AppConfig

open class OssClientProvider(
    val endpoint: String,
    private val credentialsProvider: OSSCredentialProvider
) {
    /**
     * Creates a new client on every call; the method is open, so subclasses can supply a different
     * client.
     */
    open fun createClient(): OSSClient {
        val configuration = createClientConfiguration()
        return OSSClient(AppConfig.appContext, endpoint, credentialsProvider, configuration)
    }

    fun createClientConfiguration(): ClientConfiguration {
        return ClientConfiguration().apply {
            connectionTimeout = 12 * 1000 // 连接超时
            socketTimeout = 8 * 1000 // socket超时
            maxConcurrentRequest = 2 // 最大并发请求数
            maxErrorRetry = 2 // 失败后最大重试次数
        }.also {
            // 开启可输出详细日志，方便调试
            if (AppConfig.debug)
                OSSLog.enableLog()
        }
    }
}

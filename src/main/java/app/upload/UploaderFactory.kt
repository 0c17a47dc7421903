/*
 * Wires up a ready FileUploader from three parts: an STS credential provider on the mode-selected
 * API base URL, an OSS client provider for a fixed endpoint, and an uploader for a fixed bucket.
 */
package app.upload

import app.api.UriSettings

object UploaderFactory {

    fun createUploader(): FileUploader {
        val provider =
            StsCredentialProvider(baseUrl)
        val ossClientProvider = OssClientProvider(
            endpoint = "oss-cn-shenzhen.aliyuncs.com",
            credentialsProvider = provider
        )
        return OssFileUploader(
            bucket = "sample-common",
            mClientProvider = ossClientProvider
        )
    }


    private val debugBaseUrl: String = "https://www.dev-api.example/api/"
    private val onlineBaseUrl: String = "https://www.prod-api.example/api/"

    /**
     * Mode 0 selects the debug base URL; any other value selects the online one.
     */
    val baseUrl: String
        get() = when (UriSettings.getMode()) {
            0-> debugBaseUrl
            else-> onlineBaseUrl
        }
}

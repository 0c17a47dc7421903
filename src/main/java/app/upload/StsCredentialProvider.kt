/*
 * Supplies temporary OSS credentials by fetching an STS token from the app's backend each time
 * getFederationToken is called, sending the logged-in user's token as a header. The response body
 * is parsed as JSON. A non-zero errcode, or a StatusCode other than 200, becomes a
 * ClientException. Otherwise AccessKeyId, AccessKeySecret, SecurityToken and Expiration are
 * wrapped into an OSSFederationToken.
 */
package app.upload

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken
import app.base2.AppConfig
import app.log.LogUtils
import app.login.LoginManager
import app.network.NetworkClientFactory
import okhttp3.Request
import org.json.JSONObject
import java.io.File

class StsCredentialProvider(val baseUrl: String) : OSSFederationCredentialProvider() {

    @Throws(ClientException::class)
    override fun getFederationToken(): OSSFederationToken {
        val request = Request.Builder().apply {
            url(stsUrl)
            header("X-Auth-Token", LoginManager.getToken())
        }.build()
        // execute() blocks the calling thread until the response arrives.
        val response = NetworkClientFactory.getClient().newCall(request).execute()
        val body = response.body() ?: throw ClientException("response body null")

        val str = body.string()
        if (AppConfig.debug) LogUtils.instance.logInfo(
            "LaikeAuthCredentialsProvider",
            "getFederationToken response received"
        )
        val json = JSONObject(str)

        // A missing errcode counts as 0, so only an explicit non-zero value fails here.
        if (json.optInt("errcode", 0) != 0)
            throw ClientException("business code error:$str")

        // getInt throws a JSONException if StatusCode is absent; a present non-200 code is turned
        // into a ClientException built from ErrorCode and ErrorMessage.
        if (json.getInt("StatusCode") != 200) {
            //  json不是完整的STS 身份令牌，可能有异常：{}.

            val errorCode = json.getString("ErrorCode")
            val errorMessage = json.getString("ErrorMessage")
            throw ClientException("ErrorCode: $errorCode| ErrorMessage: $errorMessage")

        } else {
            val accessKey = json.getString("AccessKeyId")
            val accessSecret = json.getString("AccessKeySecret")
            val token = json.getString("SecurityToken")
            val expires = json.getString("Expiration")

            return OSSFederationToken(accessKey, accessSecret, token, expires)
        }

    }

    /**
     * Joins baseUrl and the STS path with exactly one slash: both a base ending in api/ and a base
     * ending in api give a URL ending in api/oss/getsts.
     */
    private val stsUrl: String
        get() = when {
            baseUrl.endsWith(File.separator) -> {
                baseUrl.substring(0, baseUrl.length - 1) + "/oss/getsts"
            }
            else -> {
                baseUrl + "/oss/getsts"
            }
        }
}

// Part of the backend stand-in (see Backend.kt): the signed-in user's profile, order counts and
// seller account; the object store that the avatar is uploaded to (temporary STS credentials, then
// a signed PUT of the file).
package backend

import com.google.gson.JsonParser
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.TimeZone
import java.util.UUID
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/** Temporary credentials for one user's uploads, valid until expiresAt. */
data class StsGrant(val uid: Long, val accessKeyId: String, val accessKeySecret: String, val securityToken: String, val expiresAt: Long)

/** An uploaded object. */
class OssObject(val uid: Long, val contentType: String, val bytes: ByteArray)

object AccountEndpoints {
    fun install(backend: Backend) {
        val state = backend.state

        fun profile(user: User) = mapOf(
            "uid" to user.uid.toString(), "uniqueid" to "QX${user.uid}", "avatar" to user.avatar, "nick" to user.nick,
            "country" to "中国", "province" to "", "city" to "", "birthday" to user.birthday,
            "mobilePhone" to user.phone, "sex" to user.sex, "profile" to user.profile
        )

        backend.post("udb/getprofile") { call -> profile(call.user) }
        // one field at a time: {"data": "{\"nick\":\"...\"}"}
        backend.post("udb/alterprofile") { call ->
            val user = call.user
            val field = JsonParser().parse(call.require("data")).asJsonObject
            field.entrySet().forEach { (name, value) ->
                val text = if (value.isJsonNull) "" else value.asString
                when (name) {
                    "nick" -> {
                        if (text.isBlank() || text.length > 20) throw ApiError(20001, "昵称须为1到20个字")
                        if (state.users.values.any { it.uid != user.uid && it.nick == text }) throw ApiError(20005, "昵称已被使用")
                        user.nick = text
                    }
                    "avatar" -> user.avatar = text
                    "sex" -> {
                        if (text !in setOf("0", "1", "2")) throw ApiError(20002, "性别不正确")
                        user.sex = text
                    }
                    "birthday" -> {
                        if (!Regex("\\d{4}-\\d{2}-\\d{2}").matches(text)) throw ApiError(20003, "生日格式不正确")
                        user.birthday = text
                    }
                    "profile" -> {
                        if (text.length > 140) throw ApiError(20004, "签名不能超过140个字")
                        user.profile = text
                    }
                    else -> throw ApiError(400, "unknown field $name")
                }
            }
            null
        }
        // orders of the signed-in user by status, refunds apart
        backend.get("buy/queryOrderCount") { call ->
            val orders = state.ordersOf(call.uid)
            mapOf(
                "orders" to orders.filter { it.refund == 0 }.groupingBy { it.status }.eachCount(),
                "refundOrders" to orders.count { it.refund != 0 }
            )
        }
        backend.get("seller/getsellerinfo") { call ->
            val seller = state.sellers[call.uid] ?: Seller(call.uid, 0, 0, 0, 0, 0, 0, "")
            mapOf("seller" to seller)
        }
        // temporary credentials for the object store, for the signed-in user, valid for an hour
        backend.get("oss/getsts") { call ->
            val uid = call.uid
            val grant = StsGrant(uid, "STS." + UUID.randomUUID().toString().take(16), UUID.randomUUID().toString(),
                UUID.randomUUID().toString().replace("-", ""), System.currentTimeMillis() + 3600 * 1000L)
            state.stsGrants[grant.securityToken] = grant
            val iso = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'").apply { timeZone = TimeZone.getTimeZone("UTC") }
            mapOf("StatusCode" to 200, "AccessKeyId" to grant.accessKeyId, "AccessKeySecret" to grant.accessKeySecret,
                "SecurityToken" to grant.securityToken, "Expiration" to iso.format(Date(grant.expiresAt)))
        }
        // the avatar bucket: PUT /<key>, signed (OSS signature v1) with a live grant's secret
        backend.putObject("sample-common.oss-cn-shenzhen.aliyuncs.com") { call ->
            val request = call.request
            val grant = state.stsGrants[call.header("x-oss-security-token")]?.takeIf { it.expiresAt > System.currentTimeMillis() }
                ?: throw ApiError(403, "InvalidSecurityToken", 403)
            val key = request.requestUrl!!.pathSegments().joinToString("/")
            val bytes = request.body.clone().readByteArray()
            val md5 = Base64.getEncoder().encodeToString(MessageDigest.getInstance("MD5").digest(bytes))
            // A PUT without Content-MD5 is refused here, since null never equals the digest;
            // Alibaba Cloud OSS checks Content-MD5 only when a request sends one.
            if (call.header("Content-MD5") != md5) throw ApiError(400, "InvalidDigest", 400)
            val ossHeaders = request.headers.names().filter { it.lowercase().startsWith("x-oss-") }.sorted()
                .joinToString("") { it.lowercase() + ":" + call.header(it) + "\n" }
            val toSign = "PUT\n$md5\n${call.header("Content-Type") ?: ""}\n${call.header("Date")}\n${ossHeaders}/sample-common/$key"
            val mac = Mac.getInstance("HmacSHA1").apply { init(SecretKeySpec(grant.accessKeySecret.toByteArray(), "HmacSHA1")) }
            val signature = Base64.getEncoder().encodeToString(mac.doFinal(toSign.toByteArray()))
            if (call.header("Authorization") != "OSS ${grant.accessKeyId}:$signature") throw ApiError(403, "SignatureDoesNotMatch", 403)
            state.ossObjects["sample-common/$key"] = OssObject(grant.uid, call.header("Content-Type") ?: "", bytes)
            call.responseHeaders["ETag"] = "\"" + MessageDigest.getInstance("MD5").digest(bytes).joinToString("") { "%02X".format(it) } + "\""
            null
        }
    }
}

// Part of the backend stand-in (see Backend.kt): what the settings screen asks of the servers: the
// seeding account and agent status of the signed-in user, and the log upload (STS credentials from
// the app's server, then the object PUT to Aliyun OSS).
package backend

import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.TimeZone
import java.util.UUID

data class SeedingAccount(val uid: Long, val status: Int)

/** A user's agent; state as the app reads it (18 approved, above 20 running, 50 rejected). */
data class Agent(
    val uid: Long, val agentid: String, val showid: String, var name: String, val wx: String,
    var icon: String, var desc: String, var state: Int, val statestarttime: String
)

object SettingsEndpoints {
    const val BUCKET = "sample-common"

    fun install(backend: Backend) {
        val state = backend.state

        backend.get("udb/zcaccountstatus") { call -> mapOf("status" to (state.seedingAccounts[call.uid] ?: -1)) }

        // result 2 with the agent for a user who has one
        backend.get("agent/getagentinfo") { call ->
            val agent = state.agents[call.uid] ?: return@get mapOf("result" to 1, "info" to null, "wx" to "")
            val info = mapOf(
                "agentid" to agent.agentid, "showid" to agent.showid, "ownerid" to agent.uid.toString(),
                "name" to agent.name, "wx" to agent.wx, "icon" to agent.icon, "desc" to agent.desc,
                "state" to agent.state, "statestarttime" to agent.statestarttime
            )
            mapOf("result" to 2, "info" to info, "wx" to agent.wx)
        }

        // temporary OSS credentials for the signed-in user, in the shape of Aliyun's STS answer
        backend.get("oss/getsts") { call ->
            val uid = call.uid
            val token = "sts-" + UUID.randomUUID()
            state.stsTokens[token] = uid
            val expires = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'").apply { timeZone = TimeZone.getTimeZone("UTC") }
                .format(Date(System.currentTimeMillis() + 3600_000))
            mapOf(
                "StatusCode" to 200, "AccessKeyId" to "STS.$uid", "AccessKeySecret" to UUID.randomUUID().toString(),
                "SecurityToken" to token, "Expiration" to expires
            )
        }

        // the bucket (plain HTTP, as the OSS SDK sends to an endpoint without a scheme): PUT stores an
        // object signed with a security token handed out above, whose body matches its Content-MD5
        backend.host("$BUCKET.oss-cn-shenzhen.aliyuncs.com") { call ->
            if (call.request.method != "PUT") throw ApiError(405, "MethodNotAllowed", 405)
            if (call.header("x-oss-security-token") !in state.stsTokens) throw ApiError(403, "InvalidAccessKeyId", 403)
            val bytes = call.request.body.clone().readByteArray()
            val md5 = Base64.getEncoder().encodeToString(MessageDigest.getInstance("MD5").digest(bytes))
            if (call.header("Content-MD5") != md5) throw ApiError(400, "InvalidDigest", 400)
            val key = call.request.requestUrl!!.pathSegments().joinToString("/")
            state.objects["$BUCKET/$key"] = bytes
            call.responseHeaders["ETag"] = "\"" + Base64.getDecoder().decode(md5).joinToString("") { "%02X".format(it) } + "\""
            call.responseHeaders["x-oss-request-id"] = UUID.randomUUID().toString()
            null
        }
    }
}

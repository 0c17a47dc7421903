// Part of the backend stand-in (see Backend.kt): sign-in and the session.
package backend

import kotlin.random.Random

object UserEndpoints {
    private val MOBILE = Regex("1\\d{10}")

    fun install(backend: Backend) {
        val state = backend.state

        fun login(user: User) = mapOf("authToken" to state.newSession(user.uid), "uid" to user.uid.toString())

        /** Takes the code sent to the phone: once, and only the right one. */
        fun useSmsCode(phone: String, code: String?) {
            if (!MOBILE.matches(phone)) throw ApiError(10001, "手机号码不合法")
            val sent = state.smsCodes[phone] ?: throw ApiError(10003, "验证码错误")
            if (sent != code) throw ApiError(10003, "验证码错误")
            state.smsCodes.remove(phone)
        }

        backend.get("auth/smscode") { call ->
            val phone = call.require("mobile_phone")
            if (!MOBILE.matches(phone)) throw ApiError(10001, "手机号码不合法")
            val now = System.currentTimeMillis()
            if (now - (state.smsSentAt[phone] ?: 0L) < 60_000) throw ApiError(10002, "操作太频繁，请稍候再试")
            state.smsSentAt[phone] = now
            state.smsCodes[phone] = String.format("%06d", Random.nextInt(1_000_000))
            null
        }
        backend.get("auth/login") { call ->
            val phone = call.require("mobile_phone")
            useSmsCode(phone, call.query("sms_code"))
            login(state.userByPhone(phone) ?: state.newUser(phone))
        }
        // a WeChat authorization code -> the account's tokens; newuser while no user has that WeChat account
        backend.get("auth/wxaccesstoken") { call ->
            val openid = state.wechatCodes[call.require("code")] ?: throw ApiError(10009, "微信授权失败")
            // The code stays in wechatCodes after this call, so the same code can be traded here
            // again and again, while WeChat accepts each authorization code only once. The access
            // token is fixed for each openid and never lapses, unlike WeChat's, which expires.
            mapOf(
                "accessToken" to "wx-access-$openid", "refreshToken" to "wx-refresh-$openid", "openid" to openid,
                "newuser" to state.users.values.none { it.wxOpenId == openid }
            )
        }
        // log in with a WeChat account; a new one binds a phone by its SMS code first
        backend.get("auth/wxlogin") { call ->
            val openid = call.require("openid")
            if (call.query("access_token") != "wx-access-$openid") throw ApiError(10011, "授权登录过期,请重新授权登录")
            state.users.values.firstOrNull { it.wxOpenId == openid }?.let { return@get login(it) }
            val phone = call.require("mobile_phone")
            useSmsCode(phone, call.query("sms_code"))
            val user = state.userByPhone(phone) ?: state.newUser(phone)
            if (user.wxOpenId.isNotEmpty()) throw ApiError(10012, "手机号码已被其他账号绑定")
            user.wxOpenId = openid
            login(user)
        }
        backend.get("auth/logout") { call ->
            state.sessions.remove(call.header("X-Auth-Token") ?: "")
            null
        }
        // the IM user sig of the signed-in user
        backend.get("im/getusersig") { call ->
            val uid = call.uid
            mapOf("userid" to uid.toString(), "usersig" to "sig-$uid")
        }
    }
}

// Part of the backend stand-in (see Backend.kt): the signed-in user's profile, order counts and
// seller account.
package backend

import com.google.gson.JsonParser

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
                        if (text.length > 30) throw ApiError(20004, "签名不能超过30个字")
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
    }
}

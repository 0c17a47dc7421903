// Part of the backend stand-in (see Backend.kt): the signed-in user's delivery addresses.
package backend

import com.google.gson.Gson

object AddressEndpoints {
    private val MOBILE = Regex("1\\d{10}")

    fun install(backend: Backend) {
        val state = backend.state

        fun check(address: Address) {
            if (address.name.isBlank()) throw ApiError(30001, "请填写收货人")
            if (!MOBILE.matches(address.phone)) throw ApiError(30002, "手机号码不正确")
            val addr = runCatching { Gson().fromJson(address.addr, Map::class.java) }.getOrNull()
                ?: throw ApiError(30003, "请选择所在地区")
            if ((addr["detail"] as? String).isNullOrBlank()) throw ApiError(30004, "请填写详细地址")
        }

        /** Only one default address per user. */
        fun keepOneDefault(uid: String, address: Address) {
            if (address.isdefault) state.addresses.filter { it.uid == uid && it !== address }.forEach { it.isdefault = false }
        }

        fun mine(call: Call) = state.addresses.filter { it.uid == call.uid.toString() }

        // paged: the page after last_id; the default address first, then the newest first
        backend.get("udb/getaddress") { call ->
            val lastId = call.query("last_id")?.toLongOrNull() ?: 0L
            val size = call.queryInt("page_size", 100).coerceIn(1, 100)
            val all = mine(call).filter { it.type == call.queryInt("type", 0) }
                .sortedWith(compareByDescending<Address> { it.isdefault }.thenByDescending { it.id })
            val start = if (lastId == 0L) 0 else all.indexOfFirst { it.id == lastId } + 1
            val page = all.drop(start).take(size)
            mapOf("hasMore" to if (start + page.size < all.size) 1 else 0, "lastCursor" to (page.lastOrNull()?.id ?: lastId), "data" to page)
        }
        backend.post("udb/addaddress") { call ->
            val uid = call.uid.toString()
            val sent = Gson().fromJson(call.body, Address::class.java)
            val address = sent.copy(id = state.newAddressId(), uid = uid, isdefault = sent.isdefault || mine(call).isEmpty())
            check(address)
            state.addresses.add(address)
            keepOneDefault(uid, address)
            null
        }
        backend.post("udb/alteraddress") { call ->
            val id = call.require("id").toLong()
            val address = mine(call).firstOrNull { it.id == id } ?: throw ApiError(30005, "地址不存在")
            val sent = Gson().fromJson(call.require("data"), Address::class.java)
            check(sent.copy(id = id))
            address.addr = sent.addr
            address.name = sent.name
            address.phone = sent.phone
            address.zipcode = sent.zipcode
            address.isdefault = sent.isdefault
            keepOneDefault(address.uid, address)
            null
        }
        backend.get("udb/deleteaddress") { call ->
            val id = call.require("id").toLong()
            val address = mine(call).firstOrNull { it.id == id } ?: throw ApiError(30005, "地址不存在")
            state.addresses.remove(address)
            null
        }
    }
}

// Part of the backend stand-in (see Backend.kt): the data it serves, seeded by data.json.
package backend

import java.util.UUID

data class User(
    val uid: Long,
    var phone: String,
    var nick: String,
    var avatar: String = "",
    var sex: String = "0",
    var birthday: String = "",
    var profile: String = "",
    var wxOpenId: String = "",
    var isSeller: Int = 0
)

/**
 * A signed-in session. A session older than REFRESH_AFTER is answered with a fresh token (the
 * X-Auth-Token response header), the same one for every request that still carries the old token;
 * one older than EXPIRE_AFTER is gone (401).
 */
data class Session(val uid: Long, var issuedAt: Long, var renewedTo: String? = null) {
    companion object {
        const val REFRESH_AFTER = 24 * 3600 * 1000L
        const val EXPIRE_AFTER = 30 * 24 * 3600 * 1000L
    }
}

/** A delivery address; addr is the address itself as JSON (province, city, area, detail). */
data class Address(
    val id: Long,
    val uid: String,
    var addr: String,
    var name: String,
    val type: Int = 0,
    var phone: String,
    var zipcode: String = "",
    var isdefault: Boolean = false
)

/** A user's seller account: stage 2..5 is a seller; the amounts are in coins. */
data class Seller(val uid: Long, val sellerid: Long, var grade: Long, var stage: Long, var totalmi: Long, var premi: Long, var ownmi: Long, var agentid: String)

/** An order; status: 1 unpaid, 2 paid (to ship), 3 shipped, 4 done, 5 closed; refund != 0 while refunding. */
data class Order(val orderId: String, val uid: Long, var status: Int, var refund: Int = 0)

/** What data.json holds. */
data class Seed(
    val users: List<User> = emptyList(),
    val addresses: List<Address> = emptyList(),
    val sellers: List<Seller> = emptyList(),
    val wechat: Map<String, String> = emptyMap(),
    val malls: List<Mall> = emptyList(),
    val goods: List<Goods> = emptyList(),
    // seeding (SeedingEndpoints): account status by uid, topics, articles, the goods that may be bound
    val seedingAccounts: Map<String, Int> = emptyMap(),
    val seedingTopics: List<SeedingTopic> = emptyList(),
    val seedingArticles: List<SeedingArticle> = emptyList(),
    val seedingGoods: List<SeedingGoods> = emptyList()
)

data class Mall(val id: Int, val name: String, val icon: String, val sellerUid: Long)

data class Goods(val spuId: Int, val mallId: Int, val name: String, val price: Int, val img: String)

class State(seed: Seed) {
    val users = seed.users.associateBy { it.uid }.toMutableMap()
    /** A WeChat authorization code -> the WeChat account (openid) that it stands for. */
    val wechatCodes = HashMap(seed.wechat)
    val malls = seed.malls.associateBy { it.id }
    val goods = seed.goods.associateBy { it.spuId }
    /** token -> the session it opens */
    val sessions = HashMap<String, Session>()
    /** The SMS codes sent, by phone number: what the user reads on their phone. */
    val smsCodes = HashMap<String, String>()
    /** When the last code went to each phone: one a minute at most. */
    val smsSentAt = HashMap<String, Long>()
    val addresses = seed.addresses.toMutableList()
    private var nextAddressId = (addresses.maxOfOrNull { it.id } ?: 0L) + 1
    val sellers = seed.sellers.associateBy { it.uid }.toMutableMap()

    fun newAddressId() = nextAddressId++

    val orders = ArrayList<Order>()

    fun ordersOf(uid: Long) = orders.filter { it.uid == uid }

    /** The share reports received. */
    val shareReports = ArrayList<com.google.gson.JsonObject>()
    private var nextUid = (users.keys.maxOrNull() ?: 10000L) + 1

    fun user(uid: Long) = users[uid] ?: throw ApiError(404, "no user $uid")

    fun userByPhone(phone: String) = users.values.firstOrNull { it.phone == phone }

    fun newUser(phone: String): User {
        val user = User(nextUid++, phone, "用户" + phone.takeLast(4))
        users[user.uid] = user
        return user
    }

    fun newSession(uid: Long): String {
        val token = UUID.randomUUID().toString().replace("-", "")
        sessions[token] = Session(uid, System.currentTimeMillis())
        return token
    }

    // seeding (SeedingEndpoints)
    val seedingAccounts = seed.seedingAccounts.mapKeys { it.key.toLong() }.toMutableMap()
    val seedingTopics = seed.seedingTopics.map { it.copy() }.toMutableList()
    val seedingArticles = seed.seedingArticles.toMutableList()
    val seedingGoods = seed.seedingGoods.associateBy { it.spuId }
    /** Upload credentials by security token, and the objects put into the OSS bucket by key. */
    val stsTokens = HashMap<String, StsToken>()
    val ossObjects = LinkedHashMap<String, OssObject>()
}

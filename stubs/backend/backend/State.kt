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

/**
 * An order; status: 1 unpaid, 2 paid (to ship), 3 shipped, 4 done, 5 closed; refund != 0 while refunding.
 * The orders of a seller's mall are the seller's shop orders, sellerMi the seller's income from one in coins.
 */
data class Order(
    val orderId: String, val uid: Long, var status: Int, var refund: Int = 0,
    // order/pay area (OrderEndpoints.kt): the checkout's trade number, the mall, the lines,
    // the address (the app's protoStr), amounts in fen (skuAmt after coupons), times in seconds (0: not yet)
    var outTradeNo: String = "", var mallId: Int = 0, var items: List<OrderItem> = emptyList(), var address: String = "",
    var note: String = "", var skuAmt: Int = 0, var logisAmt: Int = 0, var couponAmt: Int = 0, var payType: Int = 0,
    var logisNo: String = "", var createTime: Long = 0, var payTime: Long = 0, var deliveryTime: Long = 0, var successTime: Long = 0,
    var sellerMi: Long = 0
)

/** What data.json holds. */
data class Seed(
    val users: List<User> = emptyList(),
    val addresses: List<Address> = emptyList(),
    val sellers: List<Seller> = emptyList(),
    val wechat: Map<String, String> = emptyMap(),
    val malls: List<Mall> = emptyList(),
    val goods: List<Goods> = emptyList(),
    // settings and certify areas
    val certifications: List<Certification> = emptyList(),
    val seedingAccounts: List<SeedingAccount> = emptyList(),
    // agent area: agents and applications, their invite links, the sellers of their teams
    val agents: List<Agent> = emptyList(),
    val agentLinks: List<AgentLinkRecord> = emptyList(),
    val agentSellers: List<AgentSellerSeed> = emptyList(),
    // goods catalogue, cart, favorites, customer service (GoodsEndpoints.kt)
    val categories: List<Category> = emptyList(),
    val favorites: List<Favorite> = emptyList(),
    val inviters: Map<Long, Long> = emptyMap(),
    val kefu: Kefu = Kefu(),
    // notice, income and invite areas (NoticeIncomeInviteEndpoints.kt)
    val notices: List<Notice> = emptyList(),
    val incomeLogs: List<IncomeLog> = emptyList(),
    val invitees: List<Invitee> = emptyList(),
    // coupon area (CouponEndpoints.kt)
    val coupons: List<Coupon> = emptyList(),
    val userCoupons: List<UserCouponRecord> = emptyList(),
    // market (MarketEndpoints.kt)
    val banners: List<Banner> = emptyList(),
    val featured: List<Featured> = emptyList(),
    // seeding (SeedingEndpoints): topics, articles, the goods that may be bound (account status: settings area)
    val seedingTopics: List<SeedingTopic> = emptyList(),
    val seedingArticles: List<SeedingArticle> = emptyList(),
    val seedingGoods: List<SeedingGoods> = emptyList(),
    // seller and brand areas (SellerEndpoints.kt): sellers' goods and shows, malls' descriptions
    val sellerGoods: List<SellerGoods> = emptyList(),
    val sellerShows: List<SellerShow> = emptyList(),
    val mallDetails: Map<Int, String> = emptyMap(),
    // order/pay area (OrderEndpoints.kt): seeded orders, each mall's freight in fen
    val orders: List<OrderSeed> = emptyList(),
    val mallFreight: Map<Int, Int> = emptyMap()
)

/** A shop; every param has a default so that Gson keeps the defaults of fields data.json leaves out. */
data class Mall(
    val id: Int = 0, val name: String = "", val icon: String = "", val sellerUid: Long = 0,
    // goods catalogue: the mall's customer-service IM id ("" or "0": none) and WeChat account
    val serviceId: String = "",
    val wechat: String = ""
)

/**
 * A goods (SPU) of the catalogue; price is its lowest SKU price in fen, img its main image. Every
 * param has a default so that Gson keeps the defaults of fields data.json leaves out. The catalogue
 * types (Sku, Spec, Attr, Category) and the helpers that read them are in GoodsEndpoints.kt.
 */
data class Goods(
    val spuId: Int = 0, val mallId: Int = 0, val name: String = "", val price: Int = 0, val img: String = "",
    // goods catalogue
    /** the carousel images, img first */
    val images: List<String> = emptyList(),
    /** the detail images under the goods */
    val details: List<String> = emptyList(),
    val video: String = "",
    val description: String = "",
    /** a Category id */
    val category: Int = 0,
    var onShelf: Boolean = true,
    /** the struck-through original price in fen, 0 for none */
    val showPrice: Int = 0,
    val specs: List<Spec> = emptyList(),
    val skus: List<Sku> = emptyList(),
    /** service1: genuine guarantee, service2: 7-day return (1 = offered) */
    val service1: Int = 1,
    val service2: Int = 1,
    /** list order of recommendations: higher first */
    val priority: Int = 0,
    /** grams, and the freight in fen */
    val weight: Int = 0,
    val freight: Int = 0,
    /** a seeding author's award for the goods, in fen */
    val award: Int = 0,
    /** coupon ids that apply, comma separated ("10000" first = newcomer goods) */
    val couponAllow: String = "",
    val createTime: String = ""
)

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

    // account/profile area: the object store's upload grants and the objects uploaded
    /** security token -> the temporary credentials the STS endpoint handed out */
    val stsGrants = HashMap<String, StsGrant>()
    /** "bucket/key" -> the object uploaded there */
    val ossObjects = HashMap<String, OssObject>()

    // settings and certify areas
    /** Real-name certifications, by uid. */
    val certifications = seed.certifications.associateBy { it.uid }.toMutableMap()
    /**
     * Alibaba Cloud's verdicts on face checks, by verify token: true when the person passed. Those
     * servers are not rebuilt, so no check is done unless a test sets its verdict here.
     */
    val faceChecks = HashMap<String, Boolean>()
    /** Seeding accounts (status -1 none, 0 in review, 1 normal, 2 banned), by uid. */
    val seedingAccounts = seed.seedingAccounts.associate { it.uid to it.status }.toMutableMap()

    // agent area: agents and applications by agentid, their invite links, the figures
    // of their teams' sellers (the sellers themselves join users and sellers)
    val agents = seed.agents.associateByTo(LinkedHashMap()) { it.agentid }
    val agentLinks = seed.agentLinks.toMutableList()
    val agentSellerActivity = HashMap<Long, AgentSellerActivity>()

    init {
        AgentEndpoints.seed(this, seed.agentSellers)
    }
    // goods catalogue, cart, favorites, customer service (GoodsEndpoints.kt)
    val categories = seed.categories.associateBy { it.id }
    /** sku id -> its goods and the SKU */
    val skus = goods.values.flatMap { g -> g.skus.map { it.skuId to (g to it) } }.toMap()
    /** uid -> the user's cart: sku id -> count, in the order added */
    val carts = HashMap<Long, LinkedHashMap<Int, Int>>()
    val favorites = seed.favorites.toMutableList()
    private var nextFavoriteId = (favorites.maxOfOrNull { it.id } ?: 0L) + 1
    /** uid -> the uid of the user who invited them */
    val inviters = HashMap(seed.inviters)
    val kefu = seed.kefu

    fun goods(spuId: Int) = goods[spuId] ?: throw ApiError(50001, "商品不存在")

    fun cartOf(uid: Long) = carts.getOrPut(uid) { LinkedHashMap() }

    fun newFavoriteId() = nextFavoriteId++
    // notice, income and invite areas (NoticeIncomeInviteEndpoints.kt)
    val notices = seed.notices.toMutableList()
    val incomeLogs = seed.incomeLogs.toMutableList()
    val invitees = seed.invitees.toMutableList()
    // coupon area (CouponEndpoints.kt): the coupon activities by id, the coupons users received
    val coupons = seed.coupons.associateBy { it.couponId }
    val userCoupons = seed.userCoupons.toMutableList()
    var nextUserCouponId = (userCoupons.maxOfOrNull { it.id } ?: 0L) + 1

    // market (MarketEndpoints.kt)
    val banners = seed.banners
    val featured = seed.featured
    // seeding (SeedingEndpoints)
    val seedingTopics = seed.seedingTopics.map { it.copy() }.toMutableList()
    val seedingArticles = seed.seedingArticles.toMutableList()
    val seedingGoods = seed.seedingGoods.associateBy { it.spuId }

    // cart and favorites lists (CartEndpoints.kt, FavoriteEndpoints.kt)
    /** uid -> the sku ids of the user's cart chosen for checkout */
    val cartChosen = HashMap<Long, MutableSet<Int>>()

    fun chosenOf(uid: Long) = cartChosen.getOrPut(uid) { HashSet() }

    // seller and brand areas (SellerEndpoints.kt)
    val sellerGoods = seed.sellerGoods
    val sellerShows = seed.sellerShows
    val mallDetails = seed.mallDetails

    // order/pay area (OrderEndpoints.kt): each mall's freight in fen, the orders' numbers
    val mallFreight = HashMap(seed.mallFreight)
    var nextOrderNo = 1

    init {
        OrderEndpoints.seed(this, seed.orders)
        nextOrderNo = orders.size + 1
    }
    /** The address a seller gave for the goods of a return, by order id (set on the web pages, not served: a test sets it). */
    val returnAddresses = HashMap<String, Map<String, String>>()
}

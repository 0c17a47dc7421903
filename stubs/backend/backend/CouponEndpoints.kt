// Part of the backend stand-in (see Backend.kt): coupons. The coupon activities (what can be
// received, their amounts and thresholds), each user's received coupons and their states, the
// newcomer coupon, and the best use of coupons over an order's goods. Amounts are in fen.
package backend

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * A coupon activity. money off when the goods it covers reach fullMoney (0: no threshold); it can
 * be received between startTime and endTime, perUser times by a user, while stock lasts (-1: no
 * limit). A received coupon is valid for expireDay days (0: until endTime). goodsLimit 0 limits it
 * to spuIds, -1 is every goods (of mallId's store when mallId != 0). Id 10000 is the newcomer
 * coupon: only a user with no order yet gets it.
 */
data class Coupon(
    val couponId: String = "",
    val type: String = "1",
    val name: String = "",
    val money: Int = 0,
    val fullMoney: Int = 0,
    val startTime: String = "",
    val endTime: String = "",
    val expireDay: Int = 0,
    val remarks: String = "",
    val goodsLimit: Int = -1,
    val spuIds: List<Int> = emptyList(),
    val mallId: Int = 0,
    var stock: Int = -1,
    val perUser: Int = 1,
    val overlay: Int = 0
)

/** A coupon a user received; status 0 unused, 1 used (one past its endTime counts as expired, 2). */
data class UserCouponRecord(
    val id: Long = 0,
    val uid: Long = 0,
    val couponId: String = "",
    val money: Int = 0,
    val createTime: String = "",
    val startTime: String = "",
    val endTime: String = "",
    var status: Int = 0
)

object CouponEndpoints {
    const val NEWCOMER = "10000"
    private val TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

    private fun now() = LocalDateTime.now().withNano(0)
    private fun time(text: String) = LocalDateTime.parse(text, TIME)

    fun status(record: UserCouponRecord) = if (record.status == 0 && time(record.endTime) < now()) 2 else record.status

    /** The user's coupons that can still be used, newest first. */
    fun usable(state: State, uid: Long) =
        state.userCoupons.filter { it.uid == uid && status(it) == 0 }.sortedByDescending { it.id }

    fun isNewbie(state: State, uid: Long) = state.ordersOf(uid).isEmpty()

    /** Why the user cannot receive this coupon now, or null when they can. */
    fun refusal(state: State, uid: Long, coupon: Coupon): ApiError? = when {
        now() < time(coupon.startTime) || now() > time(coupon.endTime) -> ApiError(40002, "不在领取时间内")
        coupon.couponId == NEWCOMER && !isNewbie(state, uid) -> ApiError(40005, "仅限新用户领取")
        state.userCoupons.count { it.uid == uid && it.couponId == coupon.couponId } >= coupon.perUser -> ApiError(40003, "您已领取过该优惠券")
        coupon.stock == 0 -> ApiError(40004, "优惠券已领完")
        else -> null
    }

    fun receive(state: State, uid: Long, coupon: Coupon): UserCouponRecord {
        refusal(state, uid, coupon)?.let { throw it }
        val start = now()
        val end = if (coupon.expireDay > 0) start.plusDays(coupon.expireDay.toLong()) else time(coupon.endTime)
        val record = UserCouponRecord(state.nextUserCouponId++, uid, coupon.couponId, coupon.money, start.format(TIME), start.format(TIME), end.format(TIME))
        state.userCoupons.add(record)
        if (coupon.stock > 0) coupon.stock--
        return record
    }

    /** CouponActiveInfo as the app reads it. */
    fun active(coupon: Coupon) = mapOf(
        "type" to coupon.type, "couponId" to coupon.couponId, "name" to coupon.name, "img" to "",
        "money" to coupon.money.toString(), "fullMoney" to coupon.fullMoney, "startTime" to coupon.startTime,
        "endTime" to coupon.endTime, "createTime" to coupon.startTime, "remarks" to coupon.remarks,
        "overlay" to coupon.overlay, "status" to 0, "effectiveTime" to 0, "expireDay" to coupon.expireDay,
        "goodsLimit" to coupon.goodsLimit, "preCheck" to ""
    )

    /** The app's CouponActive (a goods' couponInfo lists them). */
    fun couponActive(coupon: Coupon) = mapOf(
        "type" to coupon.type, "coupon_id" to coupon.couponId, "name" to coupon.name, "money" to coupon.money.toString(),
        "fullMoney" to coupon.fullMoney, "start_time" to coupon.startTime, "end_time" to coupon.endTime,
        "create_time" to coupon.startTime, "status" to 0, "remarks" to coupon.remarks, "expireDay" to coupon.expireDay,
        "goodsLimit" to coupon.goodsLimit
    )

    /** CouponReceiveInfo: a received coupon, or (record null) one that can be received. */
    fun info(state: State, coupon: Coupon, record: UserCouponRecord?) = mapOf(
        "couponActive" to active(coupon),
        "couponReceiveId" to (record?.id ?: 0L).toString(),
        "money" to (record?.money ?: coupon.money),
        "startTime" to (record?.startTime ?: coupon.startTime),
        "endTime" to (record?.endTime ?: coupon.endTime),
        "createTime" to (record?.createTime ?: coupon.startTime),
        "status" to (record?.let { status(it) } ?: 0)
    )

    /** The goods a coupon covers, by spu id. */
    fun goodsOf(state: State, coupon: Coupon) = state.goods.values.filter { covers(coupon, it) }.sortedBy { it.spuId }

    /** What each sku may take: (skuId, amount, coupons allowed), the coupons' terms from the activities. */
    private class Sku(val id: Int, val amount: Int, val allow: List<Coupon>)

    private fun skus(state: State, call: Call) = call.body.getAsJsonArray("skus").map { it.asJsonObject }.map { item ->
        val sku = item.getAsJsonObject("sku")
        val allow = item.getAsJsonArray("allow").mapNotNull { state.coupons[it.asJsonObject.get("coupon_id").asString] }
        Sku(sku.get("sku_id").asInt, sku.get("amt").asInt, allow)
    }

    /**
     * The use of coupons over the skus that takes most off: each sku takes at most one of its
     * coupons, each coupon once, and the skus sharing a coupon must together reach its threshold
     * (it takes off no more than they cost). Ties go to the use binding fewer skus.
     */
    private fun bestCombination(skus: List<Sku>): Pair<Int, Map<Int, String>> {
        var best = 0 to emptyMap<Int, String>()
        val chosen = HashMap<Int, Coupon>()
        fun value(): Int? {
            var total = 0
            for ((coupon, bound) in chosen.entries.groupBy({ it.value }, { it.key })) {
                val sum = skus.filter { it.id in bound }.sumOf { it.amount }
                if (sum < coupon.fullMoney) return null
                total += minOf(coupon.money, sum)
            }
            return total
        }
        fun search(index: Int) {
            if (index == skus.size) {
                val total = value() ?: return
                if (total > best.first || (total == best.first && chosen.size < best.second.size)) {
                    best = total to chosen.mapValues { it.value.couponId }
                }
                return
            }
            search(index + 1)
            for (coupon in skus[index].allow) {
                chosen[skus[index].id] = coupon
                search(index + 1)
                chosen.remove(skus[index].id)
            }
        }
        search(0)
        return best
    }

    fun install(backend: Backend) {
        val state = backend.state
        fun coupon(id: String) = state.coupons[id] ?: throw ApiError(40001, "优惠券不存在")

        // the user's coupons that can be used, newest first, paged by receive id
        backend.get("coupon/couponlist") { call ->
            val cursor = call.query("last_cursor")?.toLongOrNull() ?: 0L
            val size = call.queryInt("page_size", 20).coerceIn(1, 1000)
            val all = usable(state, call.uid).filter { cursor == 0L || it.id < cursor }
            val page = all.take(size)
            mapOf(
                "hasMore" to if (all.size > page.size) 1 else 0,
                "lastCursor" to (page.lastOrNull()?.id ?: cursor),
                "infos" to page.map { info(state, coupon(it.couponId), it) }
            )
        }
        backend.get("coupon/couponreceive") { call ->
            val uid = call.uid
            val coupon = coupon(call.require("coupon_id"))
            val record = receive(state, uid, coupon)
            mapOf("result" to 0, "couponActive" to active(coupon), "couponReceiveId" to record.id.toString(), "money" to record.money)
        }
        // of the coupons asked about: those the user holds unused, and those they can receive now
        // (without a session: none held, every one that can be received)
        backend.post("coupon/couponreceivestatus") { call ->
            val uid = if (call.header("X-Auth-Token").isNullOrEmpty()) null else call.uid
            val coupons = call.body.getAsJsonArray("coupon_ids").mapNotNull { state.coupons[it.asString] }.distinct()
            val held = if (uid == null) emptyList() else usable(state, uid)
            val received = coupons.mapNotNull { c -> held.firstOrNull { it.couponId == c.couponId }?.let { info(state, c, it) } }
            val canReceive = coupons.filter { c -> held.none { it.couponId == c.couponId } }
                .filter { c -> if (uid == null) c.stock != 0 else refusal(state, uid, c) == null }
                .map { info(state, it, null) }
            mapOf("received" to received, "canReceive" to canReceive)
        }
        backend.get("coupon/newbiecouponstate") { call ->
            val uid = call.uid
            mapOf("newbie" to if (isNewbie(state, uid)) 1 else 0, "received" to if (state.userCoupons.any { it.uid == uid && it.couponId == NEWCOMER }) 1 else 0)
        }
        // the user's newcomer coupon; a newcomer who has none gets it now
        backend.get("coupon/newbiecoupon") { call ->
            val uid = call.uid
            val newcomer = coupon(NEWCOMER)
            val record = state.userCoupons.lastOrNull { it.uid == uid && it.couponId == NEWCOMER } ?: receive(state, uid, newcomer)
            mapOf("info" to info(state, newcomer, record), "now" to (System.currentTimeMillis() / 1000).toInt())
        }
        // the goods a coupon can be used on, paged by spu id
        backend.get("coupon/coupongoods") { call ->
            val cursor = call.queryInt("last_cursor", 0)
            val size = call.queryInt("page_size", 20).coerceIn(1, 100)
            val all = goodsOf(state, coupon(call.queryOr("coupon_id", NEWCOMER)))
            val rest = all.filter { it.spuId > cursor }
            val page = rest.take(size)
            val list = page.map { goods ->
                val mall = state.malls[goods.mallId]
                mapOf(
                    "spuinfo" to mapOf(
                        "spuid" to goods.spuId, "name" to goods.name, "turnurl" to goods.img, "mallid" to goods.mallId,
                        "mallname" to (mall?.name ?: ""), "mallimgurl" to (mall?.icon ?: ""), "status" to 1
                    ),
                    "lowprice" to goods.price, "highprice" to goods.price, "sales" to 0, "stock" to 0, "award" to 0
                )
            }
            mapOf(
                "has_more" to if (rest.size > page.size) 1 else 0,
                "last_cursor" to (page.lastOrNull()?.spuId ?: cursor),
                "data" to mapOf("spusumlist" to list, "sumcount" to all.size)
            )
        }
        // for each sku its best coupon: the largest amount it reaches the threshold of, else the
        // one closest to be reached; max is the largest amount reached
        backend.post("coupon/couponOptimal") { call ->
            val picks = skus(state, call).filter { it.allow.isNotEmpty() }.associate { sku ->
                val reached = sku.allow.filter { sku.amount >= it.fullMoney }
                sku.id to (reached.maxWithOrNull(compareBy<Coupon> { it.money }.thenByDescending { it.fullMoney })
                    ?: sku.allow.minWithOrNull(compareBy<Coupon> { it.fullMoney }.thenByDescending { it.money })!!).let { it to (it in reached) }
            }
            mapOf(
                "skuCoupon" to picks.mapValues { it.value.first.couponId.toInt() },
                "max" to (picks.values.filter { it.second }.maxOfOrNull { it.first.money } ?: 0)
            )
        }
        // the use of the coupons over all skus that takes most off, and that amount
        backend.post("coupon/couponcombination") { call ->
            val (total, use) = bestCombination(skus(state, call))
            mapOf("skuCoupon" to use.mapValues { it.value.toInt() }, "max" to total)
        }
    }

    /** Whether the coupon's terms cover goods g. */
    fun covers(coupon: Coupon, g: Goods) =
        if (coupon.goodsLimit == 0) g.spuId in coupon.spuIds else coupon.mallId == 0 || g.mallId == coupon.mallId

    /** The coupons whose terms cover goods g (a goods' couponInfo, a cart row's coupon ids). */
    fun coveringOf(state: State, g: Goods) = state.coupons.values.filter { covers(it, g) }

    /** The cart row's coupons the user holds unused that cover goods g (one a coupon), as CouponReceiveInfo. */
    fun held(state: State, uid: Long, g: Goods): List<Map<String, Any>> {
        val held = usable(state, uid)
        return coveringOf(state, g)
            .mapNotNull { c -> held.firstOrNull { it.couponId == c.couponId }?.let { info(state, c, it) } }
    }

    /** The cart row's coupons covering goods g that the user does not hold and may receive now. */
    fun receivable(state: State, uid: Long, g: Goods): List<Map<String, Any>> {
        val held = usable(state, uid)
        return coveringOf(state, g).filter { c -> held.none { it.couponId == c.couponId } && refusal(state, uid, c) == null }
            .map { info(state, it, null) }
    }
}

// Part of the backend stand-in (see Backend.kt): freight, orders (one per mall of a checkout, sharing
// its trade number), their payment and their states. The payment providers (WeChat pay, Alipay) are
// not rebuilt: a trade stays unpaid unless a test calls OrderEndpoints.pay (the providers' notice).
package backend

import java.text.SimpleDateFormat
import java.util.Date

/** A line of an order: a SKU, how many, its unit price in fen and its share of the coupons. */
data class OrderItem(val skuId: Int = 0, val quant: Int = 0, val price: Int = 0, val couponAmt: Int = 0)

/** A seeded order (data.json "orders"); times in seconds before the stand-in starts. */
data class OrderSeed(
    val orderId: String = "", val uid: Long = 0, val status: Int = 1, val mallId: Int = 0,
    val items: List<OrderItem> = emptyList(), val addressId: Long = 0, val ageSeconds: Long = 0, val sellerMi: Long = 0
)

object OrderEndpoints {
    /** An unpaid order closes after this many seconds. */
    const val PAY_SECONDS = 30 * 60L

    private fun now() = System.currentTimeMillis() / 1000

    private fun time(seconds: Long) = if (seconds == 0L) "" else SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(seconds * 1000))

    /** The freight of a mall's parcel in fen: the mall's charge or a goods' own, the higher. */
    fun freight(state: State, mallId: Int, goods: List<Goods>) =
        (goods.map { it.freight } + (state.mallFreight[mallId] ?: 0)).maxOrNull() ?: 0

    /** The payment provider's notice that a trade was paid: its unpaid orders move to paid (to ship). */
    fun pay(state: State, outTradeNo: String) = synchronized(state) {
        state.orders.filter { it.outTradeNo == outTradeNo && it.status == 1 }.forEach {
            it.status = 2
            it.payTime = now()
        }
    }

    /** Closes an unpaid order and puts its pieces back in stock. */
    private fun close(state: State, order: Order) {
        order.status = 5
        order.items.forEach { item -> state.skus[item.skuId]?.second?.let { it.stock += item.quant } }
    }

    /** The orders, unpaid ones past their time closed first. */
    private fun closingExpired(state: State, orders: List<Order>): List<Order> {
        orders.filter { it.status == 1 && it.createTime + PAY_SECONDS <= now() }.forEach { close(state, it) }
        return orders
    }

    /** The user's orders, unpaid ones past their time closed first. */
    private fun ordersOf(state: State, uid: Long) = closingExpired(state, state.ordersOf(uid))

    /** The orders placed in the seller's malls (the seller's shop orders), unpaid ones past their time closed first. */
    fun shopOrdersOf(state: State, sellerUid: Long) =
        closingExpired(state, state.orders.filter { state.malls[it.mallId]?.sellerUid == sellerUid })

    /** The app's Order of an order. */
    fun orderJson(state: State, o: Order): Map<String, Any?> {
        val mall = state.malls[o.mallId] ?: Mall()
        fun infos() = o.items.mapNotNull { item ->
            state.skus[item.skuId]?.let { (g, s) -> GoodsEndpoints.skuInfo(g, s, item.quant) + ("price" to item.price) + ("refund" to refundOf(o)) }
        }
        return mapOf(
            "orderId" to o.orderId, "outTradeNo" to o.outTradeNo, "logisNo" to o.logisNo, "mallerId" to o.mallId.toString(),
            "mallerName" to mall.name, "note" to o.note, "status" to o.status, "payType" to o.payType, "logisAmt" to o.logisAmt,
            "skuAmt" to o.skuAmt, "refundAmt" to 0, "skuNum" to o.items.sumOf { it.quant }, "expire" to o.createTime + PAY_SECONDS,
            "snapshot" to backendGson.toJson(mapOf("skulist" to infos())), "address" to o.address,
            "createTime" to time(o.createTime), "payTime" to time(o.payTime), "deliveryTime" to time(o.deliveryTime),
            "successTime" to time(o.successTime), "skuDetail" to mapOf("detail" to infos()), "serverTime" to now(),
            "mallerLogo" to mall.icon, "couponAmt" to o.couponAmt, "couponList" to ""
        )
    }

    private val backendGson = com.google.gson.Gson()

    fun seed(state: State, seeds: List<OrderSeed>) {
        seeds.forEach { s ->
            val address = state.addresses.firstOrNull { it.id == s.addressId }
            val created = now() - s.ageSeconds
            val goods = s.items.mapNotNull { state.skus[it.skuId]?.first }
            state.orders += Order(s.orderId, s.uid, s.status).apply {
                outTradeNo = "T" + s.orderId
                mallId = s.mallId
                items = s.items
                sellerMi = s.sellerMi
                this.address = address?.let { addressJson(it) } ?: ""
                skuAmt = s.items.sumOf { it.price * it.quant }
                logisAmt = freight(state, s.mallId, goods)
                createTime = created
                if (s.status >= 2) payTime = created + 60
                if (s.status >= 3) deliveryTime = created + 3600
                if (s.status == 4) successTime = created + 7200
            }
        }
    }

    /** An address as the app's order keeps it (its UserAddress.protoStr). */
    private fun addressJson(a: Address) = com.google.gson.JsonParser().parse(a.addr).asJsonObject.apply {
        addProperty("id", a.id)
        addProperty("name", a.name)
        addProperty("phone", a.phone)
    }.toString()

    fun install(backend: Backend) {
        val state = backend.state

        fun myOrder(call: Call, orderId: String) =
            ordersOf(state, call.uid).firstOrNull { it.orderId == orderId } ?: throw ApiError(60010, "订单不存在")

        fun myTrade(call: Call, outTradeNo: String) =
            ordersOf(state, call.uid).filter { it.outTradeNo == outTradeNo }.ifEmpty { throw ApiError(60010, "订单不存在") }

        // {malllist: [{mallid, skuidlist}], addrcode}: each mall's freight, and the SKUs it cannot deliver
        backend.post("goods/calcharge") { call ->
            if (call.param("addrcode").isNullOrBlank()) throw ApiError(60001, "请选择收货地址")
            val malls = call.body.getAsJsonArray("malllist")?.map { it.asJsonObject } ?: emptyList()
            mapOf("chargelist" to malls.groupBy { it.get("mallid").asInt }.map { (mallId, entries) ->
                val skus = entries.flatMap { e -> e.getAsJsonArray("skuidlist").map { it.asString.toInt() } }
                val found = skus.mapNotNull { state.skus[it] }
                mapOf(
                    "mallid" to mallId, "charge" to freight(state, mallId, found.map { it.first }.distinct()),
                    "nodevskulist" to skus.filter { id -> state.skus[id].let { it == null || !it.first.onShelf || it.second.stock == 0 } }
                )
            })
        }

        // checkout: one order per mall under one trade number, the pieces taken from stock and the cart;
        // a SKU that cannot be sold fails it all (a blank trade number with the SKUs' states)
        backend.post("buy/tradecommit") { call ->
            val uid = call.uid
            val address = call.param("address")?.takeIf { it.isNotBlank() } ?: throw ApiError(60001, "请选择收货地址")
            val malls = call.body.getAsJsonArray("order_list")?.map { it.asJsonObject } ?: emptyList()
            val lines = malls.map { m ->
                m to m.getAsJsonArray("sku").map { it.asJsonObject }.map { s ->
                    OrderItem(s.get("sku_id").asString.toInt(), s.get("quant").asInt)
                }
            }
            if (lines.all { it.second.isEmpty() }) throw ApiError(60002, "请选择商品")
            val all = lines.flatMap { it.second }
            val bad = all.mapNotNull { item ->
                val found = state.skus[item.skuId]
                when {
                    found == null || !found.first.onShelf -> mapOf("skuId" to item.skuId, "stock" to (found?.second?.stock ?: 0), "status" to 1)
                    item.quant <= 0 || found.second.stock < item.quant || found.second.buyLimit in 1 until item.quant ->
                        mapOf("skuId" to item.skuId, "stock" to found.second.stock, "status" to 2)
                    else -> null
                }
            }
            if (bad.isNotEmpty()) return@post mapOf("outTradeNo" to "", "malls" to emptyList<Any>(), "skus" to bad, "coupons" to emptyList<Any>())
            // the coupons the lines name (receive id -> skus): the user's own, unused, covering those goods,
            // whose lines together reach its threshold; else a blank trade number with their states
            val named = malls.flatMap { it.getAsJsonArray("sku").map { s -> s.asJsonObject } }.flatMap { s ->
                s.getAsJsonArray("coupon_receive_ids")?.map { it.asString to s.get("sku_id").asString.toInt() } ?: emptyList()
            }.groupBy({ it.first }, { it.second })
            fun amount(skuId: Int) = all.filter { it.skuId == skuId }.sumOf { it.quant * state.skus.getValue(skuId).second.price }
            val refused = named.mapNotNull { (id, skuIds) ->
                val record = state.userCoupons.firstOrNull { it.id.toString() == id && it.uid == uid }
                val coupon = record?.let { state.coupons[it.couponId] }
                val status = when {
                    record == null || coupon == null -> 2
                    CouponEndpoints.status(record) != 0 -> CouponEndpoints.status(record)
                    skuIds.any { !CouponEndpoints.covers(coupon, state.skus.getValue(it).first) } || skuIds.sumOf { amount(it) } < coupon.fullMoney -> 2
                    else -> 0
                }
                if (status == 0) null else mapOf("couponReceiveId" to id, "status" to status)
            }
            if (refused.isNotEmpty()) return@post mapOf("outTradeNo" to "", "malls" to emptyList<Any>(), "skus" to emptyList<Any>(), "coupons" to refused)
            // each coupon (at most its lines' price) is shared by its lines by price, the last taking what is left; it is used up
            val couponShare = HashMap<Int, Int>()
            named.forEach { (id, skuIds) ->
                val record = state.userCoupons.first { it.id.toString() == id }
                val total = skuIds.sumOf { amount(it) }
                val money = minOf(record.money, total)
                val shares = skuIds.dropLast(1).map { money * amount(it) / total }
                (shares + (money - shares.sum())).forEachIndexed { i, share -> couponShare[skuIds[i]] = (couponShare[skuIds[i]] ?: 0) + share }
                record.status = 1
            }
            val outTradeNo = "T" + (state.nextOrderNo + 1000000)
            // the app sends an entry per line, each naming its mall: a mall's entries make one order, one freight
            lines.filter { it.second.isNotEmpty() }.groupBy { it.first.get("maller_id").asString.toInt() }.forEach { (mallId, entries) ->
                val priced = entries.flatMap { it.second }.map { item ->
                    val sku = state.skus.getValue(item.skuId).second
                    sku.stock -= item.quant
                    sku.sales += item.quant
                    state.cartOf(uid).remove(item.skuId)
                    item.copy(price = sku.price, couponAmt = couponShare[item.skuId] ?: 0)
                }
                state.orders += Order("O" + (state.nextOrderNo++ + 1000000), uid, 1).apply {
                    this.outTradeNo = outTradeNo
                    this.mallId = mallId
                    this.items = priced
                    this.address = address
                    note = entries.mapNotNull { it.first.get("note")?.asString }.filter { it.isNotBlank() }.joinToString(" ")
                    couponAmt = priced.sumOf { it.couponAmt }
                    skuAmt = priced.sumOf { it.price * it.quant } - couponAmt
                    logisAmt = freight(state, mallId, priced.map { state.skus.getValue(it.skuId).first }.distinct())
                    createTime = now()
                }
            }
            mapOf("outTradeNo" to outTradeNo, "malls" to emptyList<Any>(), "skus" to emptyList<Any>(), "coupons" to emptyList<Any>())
        }

        // the provider's payment parameters for an unpaid trade (pay_type 1 WeChat, 2 Alipay)
        backend.get("buy/tradepay") { call ->
            val outTradeNo = call.require("out_trade_no")
            val payType = call.require("pay_type").toInt()
            val orders = myTrade(call, outTradeNo)
            if (orders.any { it.status != 1 }) throw ApiError(60011, "订单状态已变更")
            orders.forEach { it.payType = payType }
            val fee = orders.sumOf { it.skuAmt + it.logisAmt }
            val wx = payType == 1
            mapOf(
                "pay_type" to payType, "out_trade_no" to outTradeNo, "order_id" to orders.first().orderId, "fee" to fee,
                "appid" to if (wx) "wx-app" else "", "mchid" to if (wx) "1900000000" else "", "attach" to "",
                "prepayid" to if (wx) "wx$outTradeNo" else "", "payurl" to "",
                "package" to if (wx) "Sign=WXPay" else "", "noncestr" to if (wx) outTradeNo else "",
                "timestamp" to now().toString(), "sign" to if (wx) "stand-in" else "",
                "paypara" to if (wx) "" else "out_trade_no=$outTradeNo&total_amount=$fee"
            )
        }
        // the trade's state as the provider reports it; the first paid trade of a user carries the first-order gift
        backend.get("buy/querytradestate") { call ->
            val outTradeNo = call.require("out_trade_no")
            val orders = myTrade(call, outTradeNo)
            val paid = orders.all { it.payTime != 0L }
            val first = paid && state.ordersOf(call.uid).none { it.payTime != 0L && it.outTradeNo != outTradeNo }
            // the gift: the first-order coupons (type 3), those the user holds and those still to receive
            val gift = state.coupons.values.filter { it.type == "3" }.map { c -> c to state.userCoupons.lastOrNull { it.uid == call.uid && it.couponId == c.couponId } }
            val payload = mapOf("received" to gift.filter { it.second != null }.map { CouponEndpoints.info(state, it.first, it.second) },
                "canReceive" to gift.filter { it.second == null }.map { CouponEndpoints.info(state, it.first, null) })
            mapOf("outTradeNo" to outTradeNo, "tradeState" to if (paid) "TRADE_SUCCESS" else "NOTPAY", "couponPayload" to if (first) backend.gson.toJson(payload) else "")
        }

        // the order lists, newest first, paged by the position after lastCursor
        fun page(call: Call, filter: (Order) -> Boolean): Map<String, Any?> {
            val all = ordersOf(state, call.uid).filter { it.refund == 0 && filter(it) }.sortedByDescending { it.createTime }
            val cursor = call.query("lastCursor")?.toLongOrNull() ?: 0L
            val size = call.queryInt("pageSize", 20).coerceIn(1, 50)
            val page = all.drop(cursor.toInt()).take(size)
            val next = cursor + page.size
            return mapOf("lastCursor" to next, "now" to now(), "hasMore" to if (next < all.size) 1 else 0, "orderList" to page.map { orderJson(state, it) })
        }
        backend.get("buy/listorder") { call -> page(call) { true } }
        backend.get("buy/waitpayorder") { call -> page(call) { it.status == 1 } }
        backend.get("buy/waitdeliveryorder") { call -> page(call) { it.status == 2 } }
        backend.get("buy/waitreceiptorder") { call -> page(call) { it.status == 3 } }
        // refunds run through the web page: the orders with a refund under way
        backend.get("buy/refundlist") { call ->
            val all = ordersOf(state, call.uid).filter { it.refund != 0 }
            mapOf("lastCursor" to 0, "now" to now(), "hasMore" to 0, "sumCount" to all.size, "refundList" to all.map { o ->
                val json = orderJson(state, o)
                mapOf(
                    "orderId" to o.orderId, "outTradeNo" to o.outTradeNo, "outRefundNo" to "R" + o.orderId, "mallerId" to json["mallerId"],
                    "mallerName" to json["mallerName"], "mallerLogo" to json["mallerLogo"],
                    "snapshot" to backendGson.toJson(backendGson.fromJson(json["snapshot"] as String, Map::class.java)["skulist"].let { (it as List<*>).firstOrNull() }),
                    "createTime" to json["payTime"], "finishTime" to "", "fee" to o.skuAmt + o.logisAmt, "modify" to 0, "closed" to 0,
                    "msgList" to (state.returnAddresses[o.orderId]?.let { returnMessages(it) } ?: ""), "state" to o.refund, "type" to (if (o.deliveryTime == 0L) 1 else 2), "orderDetail" to json, "updateTime" to json["payTime"]
                )
            })
        }

        // an order's details, for its buyer and for the seller of its mall
        backend.get("buy/queryorder") { call ->
            val orderId = call.require("order_id")
            val order = shopOrdersOf(state, call.uid).firstOrNull { it.orderId == orderId } ?: myOrder(call, orderId)
            mapOf("now" to now(), "detail" to orderJson(state, order))
        }
        backend.get("buy/querytradeEx") { call ->
            val orders = myTrade(call, call.require("out_trade_no"))
            mapOf(
                "now" to now(), "detail" to orders.map { orderJson(state, it) }, "totalAmt" to orders.sumOf { it.skuAmt + it.logisAmt },
                "totalCouponAmt" to orders.sumOf { it.couponAmt }, "totalLogisAmt" to orders.sumOf { it.logisAmt }
            )
        }

        // cancelling an unpaid trade closes its orders
        backend.get("buy/tradecancel") { call ->
            val outTradeNo = call.require("out_trade_no")
            val orders = myTrade(call, outTradeNo)
            if (orders.any { it.status != 1 }) throw ApiError(60011, "订单状态已变更")
            orders.forEach { close(state, it) }
            mapOf("result" to 0, "out_trade_no" to outTradeNo)
        }
        // the buyer confirms receipt of a shipped order
        backend.post("buy/confirmorder") { call ->
            val order = myOrder(call, call.require("order_id"))
            if (order.status != 3) throw ApiError(60011, "订单状态已变更")
            order.status = 4
            order.successTime = now()
            mapOf("result" to 0)
        }
        // the delivery address may change until the order ships
        backend.post("buy/modifyrecvaddr") { call ->
            val order = myOrder(call, call.require("order_id"))
            if (order.status != 1 && order.status != 2) throw ApiError(60012, "订单已发货，无法修改地址")
            order.address = call.require("address")
            mapOf("result" to 0)
        }
        // the mall's seller ships a paid order
        backend.post("buy/deliverygoods") { call ->
            val uid = call.uid
            val order = state.orders.firstOrNull { it.orderId == call.require("order_id") && state.malls[it.mallId]?.sellerUid == uid }
                ?: throw ApiError(60010, "订单不存在")
            if (order.status != 2) throw ApiError(60011, "订单状态已变更")
            order.status = 3
            order.logisNo = call.require("logis_no")
            order.deliveryTime = now()
            mapOf("result" to 0)
        }
    }

    /**
     * The refund on an order's lines (the app's Refund), none without one: type 1 refund before
     * shipping, 2 return; state 1 under way, 2 done, 3 refused, cancelled or failed.
     */
    private fun refundOf(o: Order) = if (o.refund == 0) null else mapOf(
        "no" to "R" + o.orderId, "amt" to o.skuAmt + o.logisAmt, "type" to (if (o.deliveryTime == 0L) 1 else 2),
        "state" to when (o.refund) { 9 -> 2; 2, 3, 8 -> 3; else -> 1 }
    )

    /** The refund's messages (the app's RefundMsgList): the seller's with the address to send the goods back to. */
    private fun returnMessages(address: Map<String, String>) = backendGson.toJson(
        mapOf("msgList" to listOf(mapOf("content" to backendGson.toJson(mapOf("address" to backendGson.toJson(address))))))
    )
}

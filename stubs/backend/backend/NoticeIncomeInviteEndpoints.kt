// Part of the backend stand-in (see Backend.kt): system notices, a seller's income records and
// the orders of their malls, the signed-in user's invitees, the goods to recommend and their share cards.
package backend

/** A system notice for every user (the notice list is asked without a session); createtime in seconds. */
data class Notice(val id: Int, val userid: String, val title: String, val text: String, val imgurl: String, val createtime: Long, val imglink: String = "")

/**
 * One entry of a user's income log: mitype 1 settled, 4 estimated; mi in coins; time in seconds.
 * reason 1/7 invitee's purchase, 2 share.
 */
data class IncomeLog(val uid: Long, val reason: Int, val buyer: Long, val mitype: Int, val mi: Long, val orderid: String, val orderstate: Int, val time: Long)

/** A user who came in by another's invitation. */
data class Invitee(val inviter: Long, val uid: String, val nick: String, val avatar: String)

object NoticeIncomeInviteEndpoints {
    /** One page of a list by offset cursor, in the envelope the app's list models read. */
    private fun <T> page(all: List<T>, call: Call, listName: String, map: (T) -> Any): Map<String, Any> {
        val from = call.queryInt("lastCursor").coerceIn(0, all.size)
        val size = call.queryInt("pageSize", 20).coerceAtLeast(1)
        val to = minOf(all.size, from + size)
        return mapOf("hasMore" to if (to < all.size) 1 else 0, "lastCursor" to to.toLong(), listName to all.subList(from, to).map(map))
    }

    fun install(backend: Backend) {
        val state = backend.state
        fun buyer(uid: Long) = state.users[uid]
        fun shareUser(uid: Long) = state.user(uid).let { mapOf("uid" to it.uid.toString(), "name" to it.nick, "avatar" to it.avatar) }
        fun qrcode(call: Call) = "https://www.host-a.example/qrcode/" + call.body.getAsJsonObject("code").get("scene").asString + ".png"

        // newest first
        backend.post("system/querymsg") { call -> page(state.notices.sortedByDescending { it.createtime }, call, "msglist") { it } }

        backend.get("finace/getmilog") { call ->
            val mitype = call.queryInt("mitype")
            val logs = state.incomeLogs.filter { it.uid == call.uid && it.mitype == mitype }.sortedByDescending { it.time }
            page(logs, call, "mlist") {
                mapOf(
                    "reason" to it.reason, "buyer" to it.buyer, "avatar" to (buyer(it.buyer)?.avatar ?: ""), "nick" to (buyer(it.buyer)?.nick ?: ""),
                    "time" to it.time.toString(), "mitype" to it.mitype, "mi" to it.mi, "orderid" to it.orderid, "orderstate" to it.orderstate
                )
            }
        }
        // the orders of the signed-in seller's malls (the order store's) in one state
        backend.get("seller/getsellerorder") { call ->
            val seller = state.sellers[call.uid] ?: throw ApiError(30001, "还不是卖客")
            val orderState = call.queryInt("state", 2)
            val orders = OrderEndpoints.shopOrdersOf(state, seller.uid).filter { it.status == orderState }.sortedByDescending { it.createTime }
            page(orders, call, "olist") {
                mapOf(
                    "orderid" to it.orderId, "buyerid" to it.uid, "sellerid" to seller.sellerid, "sellerrole" to seller.stage,
                    "orderstate" to it.status, "snapshot" to OrderEndpoints.orderJson(state, it)["snapshot"], "tradeid" to it.outTradeNo,
                    "skunum" to it.items.sumOf { item -> item.quant }, "mi" to it.sellerMi,
                    "refundfee" to if (it.refund == 0) 0 else it.skuAmt + it.logisAmt,
                    "nick" to (buyer(it.uid)?.nick ?: ""), "avatar" to (buyer(it.uid)?.avatar ?: ""), "createtime" to it.createTime.toString(),
                    "updatetime" to maxOf(it.createTime, it.payTime, it.deliveryTime, it.successTime).toString()
                )
            }
        }

        backend.get("udb/inviteelist") { call ->
            val uid = call.uid
            page(state.invitees.filter { it.inviter == uid }, call, "baseList") { mapOf("uid" to it.uid, "nick" to it.nick, "avatar" to it.avatar) }
        }
        // the catalogue's goods on shelf to recommend, by spu id
        backend.get("goods/queryrecommond") { call ->
            call.uid
            page(state.goods.values.filter { it.onShelf }.sortedBy { it.spuId }, call, "glist") {
                mapOf(
                    "category" to 0, "spuid" to it.spuId, "spuname" to it.name, "spuimg" to it.img, "price" to it.price,
                    "showprice" to it.price, "mallname" to (state.malls[it.mallId]?.name ?: ""), "sales" to 0, "rec" to null
                )
            }
        }

        backend.post("share/getselfshare") { call -> mapOf("qrcodeurl" to qrcode(call), "uinfo" to shareUser(call.uid)) }
    }
}

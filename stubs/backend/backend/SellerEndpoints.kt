// Part of the backend stand-in (see Backend.kt): the seller centre (a seller's chosen goods and
// shows) and the mall (brand) page with its goods.
package backend

/** A goods a seller shows in the seller centre; seqid orders them (lower first). */
data class SellerGoods(val sellerid: Long = 0, val spuid: Int = 0, val seqid: Int = 0, val shownum: Int = 0)

/** A seller's show: pictures (comma separated) or a video about one goods; times in seconds. */
data class SellerShow(
    val showid: Int = 0, val sellerid: Long = 0, val spuid: Int = 0, val imglist: String = "",
    val videourl: String = "", val context: String = "", val createtime: String = ""
)

object SellerEndpoints {
    fun install(backend: Backend) {
        val state = backend.state

        fun seller(sellerId: Long) = state.sellers.values.firstOrNull { it.sellerid == sellerId } ?: throw ApiError(50031, "卖家不存在")

        // the seller's goods, in the seller's order; a goods taken off shelf is marked deleted
        backend.get("seller/getlist") { call ->
            val s = seller(call.require("sellerid").toLong())
            mapOf("sellerid" to s.sellerid, "goodslist" to state.sellerGoods.filter { it.sellerid == s.sellerid }.sortedBy { it.seqid }.map { sg ->
                val g = state.goods(sg.spuid)
                mapOf(
                    "spuid" to g.spuId, "seqid" to sg.seqid, "name" to g.name, "videourl" to g.video,
                    "turnurl" to g.carousel.joinToString(","), "isdelete" to if (g.onShelf) 0 else 1, "shownum" to sg.shownum
                )
            })
        }
        // the seller's shows, newest first; showid / spuid (0: any) narrow them
        backend.get("seller/getshow") { call ->
            val s = seller(call.require("sellerid").toLong())
            val showId = call.queryInt("showid")
            val spuId = call.queryInt("spuid")
            mapOf("showlist" to state.sellerShows.filter {
                it.sellerid == s.sellerid && (showId == 0 || it.showid == showId) && (spuId == 0 || it.spuid == spuId)
            }.sortedByDescending { it.createtime.toLongOrNull() ?: 0 }.map {
                mapOf(
                    "showid" to it.showid, "sellerid" to it.sellerid, "spuid" to it.spuid, "imglist" to it.imglist,
                    "videourl" to it.videourl, "context" to it.context, "createtime" to it.createtime, "updatetime" to it.createtime
                )
            })
        }

        // the mall page: the mall and its customer service
        backend.get("maller/querymall") { call ->
            val mall = state.malls[call.require("mallid").toInt()] ?: throw ApiError(50032, "店铺不存在")
            mapOf("data" to mapOf(
                "id" to mall.id, "ownerid" to mall.sellerUid, "name" to mall.name, "logurl" to mall.icon,
                "mainimgurl" to mall.icon, "detail" to (state.mallDetails[mall.id] ?: ""), "area" to "", "address" to "",
                "customerservicewx" to mall.wechat, "customerserviceid" to (mall.serviceId.toLongOrNull() ?: 0L)
            ))
        }
        // the mall's goods on shelf, recommended first; lastCursor is the offset (0: first page)
        backend.get("goods/querybymall") { call ->
            val mall = state.malls[call.require("mallid").toInt()] ?: throw ApiError(50032, "店铺不存在")
            val offset = call.queryInt("lastCursor")
            val size = call.queryInt("pageSize", 20).coerceAtLeast(1)
            val all = GoodsEndpoints.onShelf(state).filter { it.mallId == mall.id }
            val page = all.drop(offset).take(size)
            mapOf(
                "hasMore" to if (offset + page.size < all.size) 1 else 0, "lastCursor" to offset + page.size,
                "glist" to page.map { g ->
                    mapOf(
                        "category" to g.category, "spuid" to g.spuId, "spuname" to g.name, "spuimg" to g.img, "price" to g.price,
                        "showprice" to g.showPrice, "mallname" to mall.name, "sales" to g.sales
                    )
                }
            )
        }
    }
}

// Part of the backend stand-in (see Backend.kt): the goods catalogue (SPUs with their specifications,
// SKUs and malls), the goods detail pages and the customer-service page.
package backend

/** A goods category; upid is the parent's id (0: none). */
data class Category(val id: Int = 0, val name: String = "", val img: String = "", val upid: Int = 0)

/** A specification of a goods (colour, size, ...) and its values. Spec DEFAULT_SPEC "" with one value "default" is a goods without choices. */
data class Spec(val id: Int = 0, val name: String = "", val attrs: List<Attr> = emptyList())

/** A value of a specification; its id is unique within its goods. */
data class Attr(val id: Int = 0, val name: String = "")

/**
 * One purchasable variant of a goods: one attr id of each of the goods' specs, its price in fen,
 * stock and sales; buyLimit 0 = no limit per purchase; img "" = the goods' image. Sku ids are unique
 * over the catalogue.
 */
data class Sku(
    val skuId: Int = 0,
    val attrs: List<Int> = emptyList(),
    val price: Int = 0,
    var stock: Int = 0,
    val showPrice: Int = 0,
    var sales: Int = 0,
    val img: String = "",
    val buyLimit: Int = 0
)

const val DEFAULT_SPEC = 1000

val Goods.stock get() = skus.sumOf { it.stock }
val Goods.sales get() = skus.sumOf { it.sales }
val Goods.highPrice get() = skus.maxOfOrNull { it.price } ?: price
val Goods.carousel get() = images.ifEmpty { listOf(img) }

fun Goods.sku(skuId: Int) = skus.firstOrNull { it.skuId == skuId }

/** The spec that an attr id of this goods belongs to. */
fun Goods.specOf(attrId: Int) = specs.first { spec -> spec.attrs.any { it.id == attrId } }

/** The SKU's attribute names, as the app shows them ("白色,M"; "" for a goods without choices). */
fun Goods.attrText(sku: Sku) = sku.attrs.map { id -> specOf(id) }.zip(sku.attrs)
    .filter { (spec, _) -> spec.id != DEFAULT_SPEC }
    .joinToString(",") { (spec, id) -> spec.attrs.first { it.id == id }.name }

object GoodsEndpoints {
    private val gson = com.google.gson.Gson()

    /** The app's SpuInfo of a goods. */
    fun spuInfo(state: State, g: Goods): Map<String, Any?> {
        val mall = state.malls[g.mallId] ?: Mall()
        val covering = CouponEndpoints.coveringOf(state, g)
        return mapOf(
            "spuid" to g.spuId, "cateid1" to g.category, "cateid2" to 0, "cateid3" to 0, "name" to g.name,
            "videourl" to g.video, "turnurl" to g.carousel.joinToString(","), "detailurl" to g.details.joinToString(","),
            "spucode" to "SPU${g.spuId}", "service1" to g.service1, "service2" to g.service2, "logistmpid" to 0,
            "weight" to g.weight, "createtime" to g.createTime, "updatetime" to g.createTime, "mallid" to g.mallId,
            "mallimgurl" to mall.icon, "mallcid" to mall.serviceId, "mallcwx" to mall.wechat,
            "status" to if (g.onShelf) 1 else 0, "mallname" to mall.name, "couponAllow" to couponAllow(g, covering),
            "couponInfo" to gson.toJson(covering.map { CouponEndpoints.couponActive(it) }),
            "description" to g.description
        )
    }

    /**
     * The ids of the coupons that apply to goods g: the seed's own entries first (a leading 10000
     * makes it newcomer goods), then those covering it (CouponEndpoints.coveringOf), the newcomer's last.
     */
    private fun couponAllow(g: Goods, covering: List<Coupon>): String {
        val ids = covering.map { it.couponId }.sortedBy { it == CouponEndpoints.NEWCOMER }
        return (g.couponAllow.split(",").filter { it.isNotEmpty() } + ids).distinct().joinToString(",")
    }

    /** The app's SkuInfo of a goods' SKU, for count pieces. */
    fun skuInfo(g: Goods, s: Sku, count: Int = 1): Map<String, Any?> = mapOf(
        "skuid" to s.skuId, "spuid" to g.spuId, "price" to s.price, "showprice" to (if (s.showPrice > 0) s.showPrice else g.showPrice),
        "stock" to s.stock, "sales" to s.sales, "skucode" to "SKU${s.skuId}", "imgurl" to s.img.ifEmpty { g.img },
        "updatetime" to g.createTime,
        "skuattrlist" to s.attrs.map { mapOf("skuid" to s.skuId, "spuid" to g.spuId, "specid" to g.specOf(it).id, "attrid" to it) },
        "spuname" to g.name, "attr" to g.attrText(s), "quant" to count, "refund" to null, "buylimit" to s.buyLimit,
        "service1" to g.service1, "service2" to g.service2
    )

    /** The app's RecommendGoodsInfo of a goods. */
    fun recommendInfo(g: Goods) = mapOf(
        "id" to g.spuId, "spuid" to g.spuId, "spuname" to g.name, "spuimg" to g.img, "price" to g.price,
        "priority" to g.priority, "showprice" to g.showPrice, "sales" to g.sales
    )

    /** The goods on shelf, recommended first (priority, then sales). */
    fun onShelf(state: State) = state.goods.values.filter { it.onShelf }
        .sortedWith(compareByDescending<Goods> { it.priority }.thenByDescending { it.sales }.thenBy { it.spuId })

    fun install(backend: Backend) {
        val state = backend.state

        /** A goods that may be shown: an off-shelf one closes the details page (50019). */
        fun shownGoods(spuId: Int): Goods {
            val g = state.goods(spuId)
            if (!g.onShelf) throw ApiError(50019, "商品已下架")
            return g
        }

        // the details page: the goods, its specifications and SKUs
        backend.post("goods/queryspu") { call ->
            val g = shownGoods(call.require("spuid").toInt())
            mapOf(
                "spuinfo" to spuInfo(state, g),
                "speclist" to g.specs.map { spec ->
                    mapOf("specid" to spec.id, "name" to spec.name, "spuattrlist" to spec.attrs.map { mapOf("attrid" to it.id, "name" to it.name) })
                },
                "skulist" to g.skus.map { skuInfo(g, it) }
            )
        }
        // the mall's other goods (the details page's mall carousel); spunum counts the mall's goods on shelf
        backend.post("goods/getspuinpage") { call ->
            val g = state.goods(call.require("spuid").toInt())
            val mallGoods = onShelf(state).filter { it.mallId == g.mallId }
            mapOf("spunum" to mallGoods.size, "glist" to mallGoods.filter { it.spuId != g.spuId }.take(9).map { recommendInfo(it) })
        }
        // "you may also like" under the details: other goods of the same category, best sellers first
        backend.post("goods/getspuafterpage") { call ->
            val g = state.goods(call.require("spuid").toInt())
            val liked = state.goods.values.filter { it.onShelf && it.category == g.category && it.spuId != g.spuId }
                .sortedWith(compareByDescending<Goods> { it.sales }.thenBy { it.spuId }).take(10)
            mapOf("spunum" to liked.size, "glist" to liked.map { recommendInfo(it) })
        }
        // summaries of the goods asked for, in that order, with the seeding author's award
        backend.post("goods/queryspuwithaward") { call ->
            val ids = call.body.getAsJsonArray("spuidlist")?.map { it.asInt } ?: emptyList()
            mapOf("spuinfolist" to ids.mapNotNull { state.goods[it] }.map { g ->
                mapOf(
                    "spuinfo" to spuInfo(state, g), "lowprice" to g.price, "highprice" to g.highPrice,
                    "sales" to g.sales, "stock" to g.stock, "award" to g.award
                )
            })
        }

        // the goods share card: the goods, its mall, the sharer and a QR code for the request's scene
        backend.post("share/getgoodsshare") { call ->
            val g = shownGoods(call.require("spuid").toInt())
            val user = call.user
            val mall = state.malls[g.mallId] ?: Mall()
            mapOf(
                "qrcodeurl" to "https://www.host-a.example/qrcode/" + call.body.getAsJsonObject("code").get("scene").asString + ".png",
                "spuinfo" to mapOf("spuid" to g.spuId, "name" to g.name, "imgurl" to g.img, "price" to g.price, "showprice" to g.showPrice),
                "mallinfo" to mapOf("mallid" to mall.id, "mallname" to mall.name, "mallicon" to mall.icon),
                "uinfo" to mapOf("uid" to user.uid.toString(), "name" to user.nick, "avatar" to user.avatar)
            )
        }

        // customer service: the page's questions, an answer to one, and the signed-in user's inviter
        backend.get("system/kefupage") { _ ->
            mapOf("logoUrl" to state.kefu.logoUrl, "defaultMsg" to state.kefu.defaultMsg, "qa" to state.kefu.qa)
        }
        backend.get("system/kefuanswer") { call ->
            val q = call.require("q")
            val answer = state.kefu.answers[q]
            mapOf("msgType" to 0, "content" to (answer ?: state.kefu.unknown), "msgQuestionList" to null)
        }
        backend.get("udb/querymyinviter") { call ->
            val uid = call.uid
            val inviter = state.inviters[uid]?.let { state.users[it] }
            mapOf(
                "newUser" to state.ordersOf(uid).isEmpty(), "wxid" to "",
                "base" to inviter?.let { mapOf("uid" to it.uid.toString(), "nick" to it.nick, "avatar" to it.avatar) }
            )
        }
    }
}

/** The customer-service page: its questions by topic and the answers to them. */
data class Kefu(
    val logoUrl: String = "",
    val defaultMsg: String = "",
    val qa: List<KefuTopic> = emptyList(),
    val answers: Map<String, String> = emptyMap(),
    /** the answer to a question it has none for */
    val unknown: String = ""
)

/** A topic of questions (the app's QuestionInfo). */
data class KefuTopic(val qCategroy: String = "", val tips: String = "", val qList: List<String> = emptyList())

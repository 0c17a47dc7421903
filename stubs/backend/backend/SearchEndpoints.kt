// Part of the backend stand-in (see Backend.kt): the goods search (keyword, coupon filter, sort,
// scroll paging), the search suggestions and the gather page's cart pieces of a coupon.
package backend

object SearchEndpoints {
    /** Whether coupon couponId applies to the goods: the coupon's terms cover it. */
    fun couponApplies(state: State, g: Goods, couponId: String) =
        state.coupons[couponId]?.let { CouponEndpoints.covers(it, g) } == true

    /** The coupon id of a filter such as coupon_id='30001' ("" for none). */
    private fun couponOf(filter: String) = Regex("coupon_id\\s*[=:]\\s*'([^']*)'").find(filter)?.groupValues?.get(1) ?: ""

    /** Goods whose name, category or mall name holds every word of the keyword. */
    private fun matches(state: State, g: Goods, keyword: String): Boolean {
        val text = g.name + " " + (state.categories[g.category]?.name ?: "") + " " + (state.malls[g.mallId]?.name ?: "")
        return keyword.trim().split(Regex("\\s+")).filter { it.isNotEmpty() }.all { text.contains(it, ignoreCase = true) }
    }

    fun install(backend: Backend) {
        val state = backend.state

        // one page of goods: query (keyword, "" = all), filter (coupon_id='x'), sort_field ("" the
        // recommended order, "+price"/"-price"/"+sales"/"-sales"), scrollId (the offset, "" first page), hit
        backend.post("search/query") { call ->
            val keyword = call.param("query") ?: ""
            val coupon = couponOf(call.param("filter") ?: "")
            val sort = call.param("sort_field") ?: ""
            val offset = call.param("scrollId")?.toIntOrNull() ?: 0
            val hit = call.param("hit")?.toIntOrNull()?.takeIf { it > 0 } ?: 20
            var found = GoodsEndpoints.onShelf(state).filter { matches(state, it, keyword) && (coupon.isEmpty() || couponApplies(state, it, coupon)) }
            found = when (sort.trimStart('+', '-', ' ')) {
                "price" -> found.sortedBy { it.price }
                "sales" -> found.sortedBy { it.sales }
                "" -> found
                else -> throw ApiError(400, "unknown sort_field $sort")
            }.let { if (sort.startsWith("-")) it.reversed() else it }
            val page = found.drop(offset).take(hit)
            mapOf(
                "hasMore" to if (offset + page.size < found.size) 1 else 0,
                "scrollId" to (offset + page.size).toString(),
                "goodsList" to page.map { g ->
                    mapOf("spuId" to g.spuId, "price" to g.price, "showprice" to g.showPrice, "sales" to g.sales, "title" to g.name, "imgurl" to g.img)
                }
            )
        }
        // words for the text typed so far: goods and category names that hold it, at most 10
        backend.post("search/suggestion") { call ->
            val q = call.param("query")?.trim() ?: ""
            val names = GoodsEndpoints.onShelf(state).map { it.name } + state.categories.values.map { it.name }
            mapOf("words" to if (q.isEmpty()) emptyList() else names.filter { it.contains(q, ignoreCase = true) }.distinct().take(10))
        }
        // the signed-in user's cart pieces of goods on shelf that the coupon applies to
        backend.get("cart/queryaddon") { call ->
            val couponId = call.require("couponid")
            mapOf("cdata" to state.cartOf(call.uid).mapNotNull { (skuId, count) ->
                val (g, sku) = state.skus[skuId] ?: return@mapNotNull null
                if (!g.onShelf || !couponApplies(state, g, couponId)) null
                else mapOf("spuid" to g.spuId, "skuid" to skuId, "count" to count, "price" to sku.price)
            })
        }
    }
}

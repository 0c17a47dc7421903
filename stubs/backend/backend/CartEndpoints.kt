// Part of the backend stand-in (see Backend.kt): the signed-in user's cart (State.carts: sku id -> count).
package backend

object CartEndpoints {
    fun install(backend: Backend) {
        val state = backend.state

        /** Whether count more pieces of a SKU may go into the user's cart: within its stock and its limit per purchase. */
        fun check(uid: Long, spuId: Int, skuId: Int, count: Int) {
            val (g, sku) = state.skus[skuId] ?: throw ApiError(40001, "商品不存在")
            if (spuId != 0 && spuId != g.spuId) throw ApiError(40001, "商品不存在")
            if (!g.onShelf) throw ApiError(40002, "商品已下架")
            if (count <= 0) throw ApiError(40003, "数量不正确")
            val cart = state.cartOf(uid)
            val total = (cart[skuId] ?: 0) + count
            if (total > sku.stock) throw ApiError(40004, "库存不足")
            if (sku.buyLimit in 1 until total) throw ApiError(40005, "每人限购${sku.buyLimit}件")
        }

        // {cdata: [{spuid, skuid, count}]}: all or nothing
        backend.post("cart/addcart") { call ->
            val uid = call.uid
            val items = call.body.getAsJsonArray("cdata")?.map { it.asJsonObject } ?: throw ApiError(400, "cdata missing")
            val adds = items.map { Triple(it.get("spuid")?.asInt ?: 0, it.get("skuid").asInt, it.get("count").asInt) }
            if (adds.isEmpty()) throw ApiError(40003, "数量不正确")
            // each checked against the cart as the ones before it left it; a refused one undoes them
            val before = LinkedHashMap(state.cartOf(uid))
            try {
                adds.forEach { (spu, sku, count) ->
                    check(uid, spu, sku, count)
                    state.cartOf(uid)[sku] = (state.cartOf(uid)[sku] ?: 0) + count
                }
            } catch (e: ApiError) {
                state.carts[uid] = before
                throw e
            }
            mapOf("result" to 0, "msg" to "")
        }
        // the pieces in the cart, of goods on shelf
        backend.get("cart/querycartcount") { call ->
            val cart = state.cartOf(call.uid)
            mapOf("count" to cart.entries.filter { state.skus[it.key]?.first?.onShelf == true }.sumOf { it.value })
        }
    }
}

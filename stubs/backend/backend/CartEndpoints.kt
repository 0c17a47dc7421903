// Part of the backend stand-in (see Backend.kt): the signed-in user's cart (State.carts: sku id -> count;
// State.cartChosen: the sku ids chosen for checkout): its rows, choosing, counts, specs and deleting.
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

        // the rows the cart screen shows: off = false the goods on shelf, true the ones taken off shelf
        fun rows(uid: Long, off: Boolean) = state.cartOf(uid).entries.mapNotNull { (skuId, count) ->
            val (g, sku) = state.skus[skuId] ?: return@mapNotNull null
            if (g.onShelf == off) return@mapNotNull null
            mapOf(
                "skuid" to skuId, "spuid" to g.spuId, "spuname" to g.name, "imgurl" to sku.img.ifEmpty { g.img },
                "attr" to g.attrText(sku).ifEmpty { "default" }, "price" to sku.price,
                "showprice" to (if (sku.showPrice > 0) sku.showPrice else g.showPrice), "buylimit" to sku.buyLimit,
                "charge" to g.freight, "service1" to g.service1, "service2" to g.service2, "mallid" to g.mallId,
                "count" to count, "state" to if (off) 1 else 0, "createtime" to g.createTime,
                "coupon" to CouponEndpoints.coveringOf(state, g).joinToString(",") { it.couponId }, "coupontext" to "",
                "stock" to sku.stock, "delivery" to 0, "choosed" to if (skuId in state.chosenOf(uid)) 1 else 2,
                "received" to CouponEndpoints.held(state, uid, g), "canReceive" to CouponEndpoints.receivable(state, uid, g)
            )
        }
        // one page of rows after the cursor (the number of rows before it)
        fun page(call: Call, off: Boolean): Map<String, Any> {
            val all = rows(call.uid, off)
            val from = call.queryInt("last_cursor").coerceIn(0, all.size)
            val to = minOf(all.size, from + call.queryInt("page_size", 200).coerceAtLeast(1))
            return mapOf("hasMore" to if (to < all.size) 1 else 0, "lastCursor" to to, "cdata" to all.subList(from, to))
        }
        backend.get("cart/querycart") { call -> page(call, false) }
        backend.get("cart/queryoffcart") { call -> page(call, true) }

        fun inCart(uid: Long, skuId: Int) {
            if (skuId !in state.cartOf(uid)) throw ApiError(40006, "购物车中没有该商品")
        }
        // {skulist: [sku id], choosed: 1 chosen, 2 not}
        backend.post("cart/choosecart") { call ->
            val uid = call.uid
            val skus = call.body.getAsJsonArray("skulist")?.map { it.asInt } ?: throw ApiError(400, "skulist missing")
            val chosen = call.require("choosed").toInt()
            if (chosen != 1 && chosen != 2) throw ApiError(400, "choosed must be 1 or 2")
            skus.forEach { inCart(uid, it) }
            if (chosen == 1) state.chosenOf(uid).addAll(skus) else state.chosenOf(uid).removeAll(skus.toSet())
            mapOf("result" to 0)
        }
        // {skuid, count}: the new count, within 1..stock and the limit per purchase
        backend.post("cart/updatecartcount") { call ->
            val uid = call.uid
            val skuId = call.require("skuid").toInt()
            val count = call.require("count").toInt()
            inCart(uid, skuId)
            val (_, sku) = state.skus.getValue(skuId)
            if (count <= 0) throw ApiError(40003, "数量不正确")
            if (count > sku.stock) throw ApiError(40004, "库存不足")
            if (sku.buyLimit in 1 until count) throw ApiError(40005, "每人限购${sku.buyLimit}件")
            state.cartOf(uid)[skuId] = count
            mapOf("result" to 0)
        }
        // {oldskuid, newskuid}: another SKU of the same goods takes the row's place (joining a row it already has)
        backend.post("cart/updatecartsku") { call ->
            val uid = call.uid
            val old = call.require("oldskuid").toInt()
            val new = call.require("newskuid").toInt()
            inCart(uid, old)
            val g = state.skus.getValue(old).first
            if (state.skus[new]?.first?.spuId != g.spuId) throw ApiError(40001, "商品不存在")
            if (old != new) {
                val cart = state.cartOf(uid)
                val rebuilt = LinkedHashMap<Int, Int>()
                cart.forEach { (sku, count) ->
                    when (sku) {
                        old -> rebuilt[new] = count + (cart[new] ?: 0)
                        new -> {}
                        else -> rebuilt[sku] = count
                    }
                }
                state.carts[uid] = rebuilt
                if (state.chosenOf(uid).remove(old)) state.chosenOf(uid).add(new)
            }
            mapOf("result" to 0)
        }
        // {cdata: [{skuid}]}
        backend.post("cart/deletecart") { call ->
            val uid = call.uid
            val skus = call.body.getAsJsonArray("cdata")?.map { it.asJsonObject.get("skuid").asInt } ?: throw ApiError(400, "cdata missing")
            if (skus.isEmpty()) throw ApiError(40007, "请选择商品")
            skus.forEach { inCart(uid, it) }
            skus.forEach { state.cartOf(uid).remove(it); state.chosenOf(uid).remove(it) }
            mapOf("result" to 0)
        }
    }
}

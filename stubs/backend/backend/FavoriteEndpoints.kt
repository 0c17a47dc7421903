// Part of the backend stand-in (see Backend.kt): the signed-in user's favorite goods: check, add,
// delete and the list, newest first.
package backend

/** A goods a user keeps; ids grow with the time of adding. */
data class Favorite(val id: Long = 0, val uid: Long = 0, val spuId: Int = 0)

object FavoriteEndpoints {
    fun install(backend: Backend) {
        val state = backend.state

        fun favorite(uid: Long, spuId: Int) = state.favorites.firstOrNull { it.uid == uid && it.spuId == spuId }

        backend.get("goods/checkfavorite") { call ->
            mapOf("isfav" to if (favorite(call.uid, call.require("spuid").toInt()) != null) 1 else 0)
        }
        // one already kept answers 30001
        backend.post("goods/addfavorite") { call ->
            val uid = call.uid
            val spuId = state.goods(call.require("spuid").toInt()).spuId
            if (favorite(uid, spuId) != null) throw ApiError(30001, "已收藏")
            state.favorites.add(Favorite(state.newFavoriteId(), uid, spuId))
            mapOf("result" to 0)
        }
        backend.get("goods/deletefavorite") { call ->
            val found = favorite(call.uid, call.require("spuid").toInt()) ?: throw ApiError(30002, "未收藏")
            state.favorites.remove(found)
            mapOf("result" to 0)
        }
        // a page of the user's favorites, newest first, after the cursor (the id of the last one shown; 0: from the newest)
        backend.get("goods/queryfavorite") { call ->
            val cursor = call.queryInt("lastCursor").toLong()
            val size = call.queryInt("pageSize", 200).coerceAtLeast(1)
            val mine = state.favorites.filter { it.uid == call.uid && (cursor == 0L || it.id < cursor) }.sortedByDescending { it.id }
            val page = mine.take(size)
            mapOf(
                "glist" to page.map { f ->
                    val g = state.goods(f.spuId)
                    val mall = state.malls[g.mallId] ?: Mall()
                    mapOf("category" to g.category, "spuid" to g.spuId, "spuname" to g.name, "spuimg" to g.img, "price" to g.price,
                        "showprice" to g.showPrice, "mallid" to g.mallId, "mallname" to mall.name, "mallimg" to mall.icon)
                },
                "lastCursor" to (page.lastOrNull()?.id ?: cursor), "hasmore" to if (mine.size > size) 1 else 0
            )
        }
    }
}

// Part of the backend stand-in (see Backend.kt): the signed-in user's favorite goods.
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
    }
}

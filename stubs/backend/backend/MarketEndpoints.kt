// Part of the backend stand-in (see Backend.kt): the market tab (its categories, banners, daily
// choice and the goods of a category, a page at a time) on the goods catalogue of GoodsEndpoints.kt.
package backend

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * A banner of the market's carousel; btype 1 opens the goods spuinfo, 2 the web page spuinfo.
 * Shown while state is 1 and now is within [starttime, endtime) ("yyyy-MM-dd HH:mm:ss"), by sort.
 */
data class Banner(
    val id: Int = 0, val title: String = "", val imgurl: String = "", val state: Int = 1, val btype: Int = 1,
    val starttime: String = "", val endtime: String = "", val sort: Int = 0, val spuinfo: String = ""
)

/** A goods of the daily choice (the featured row): its brand line and place (sort, ascending). */
data class Featured(val spuId: Int = 0, val brand: String = "", val sort: Int = 0)

object MarketEndpoints {
    private val TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

    /** The page of items after the cursor (an offset) and the envelope's paging fields. */
    private fun <T> page(items: List<T>, cursor: Int, size: Int): Triple<List<T>, Boolean, Int> {
        val from = cursor.coerceIn(0, items.size)
        val to = (from + size.coerceAtLeast(1)).coerceAtMost(items.size)
        return Triple(items.subList(from, to), to < items.size, to)
    }

    fun install(backend: Backend) {
        val state = backend.state

        // the market's pager: the category upid itself (the recommend page) and then its children
        backend.get("goods/querycategorywithrecommond") { call ->
            val upid = call.queryInt("upid", CATEGORY_RECOMMEND)
            val list = listOfNotNull(state.categories[upid]) + state.categories.values.filter { it.upid == upid }.sortedBy { it.id }
            mapOf("categorylist" to list.map { mapOf("id" to it.id, "name" to it.name, "imgurl" to it.img, "upid" to it.upid) })
        }

        // the goods of a category (the recommend category: every goods on shelf), a page after lastCursor
        backend.post("goods/querybycategory1") { call ->
            val category = call.require("category").toInt()
            val goods = GoodsEndpoints.onShelf(state).filter { category == CATEGORY_RECOMMEND || state.inCategory(it, category) }
            val (items, more, next) = page(goods, call.param("lastCursor")?.toLong()?.toInt() ?: 0, call.param("pageSize")?.toInt() ?: 20)
            mapOf("hasMore" to (if (more) 1 else 0), "lastCursor" to next, "glist" to items.map { g ->
                mapOf(
                    "category" to g.category, "spuid" to g.spuId, "spuname" to g.name, "spuimg" to g.img, "price" to g.price,
                    "showprice" to g.showPrice, "mallname" to (state.malls[g.mallId]?.name ?: ""), "sales" to g.sales, "rec" to null
                )
            })
        }

        // the banners shown now
        backend.get("operation/querybannerlist") { _ ->
            val now = LocalDateTime.now()
            fun within(b: Banner) = (b.starttime.isEmpty() || !now.isBefore(LocalDateTime.parse(b.starttime, TIME))) &&
                (b.endtime.isEmpty() || now.isBefore(LocalDateTime.parse(b.endtime, TIME)))
            mapOf("blist" to state.banners.filter { it.state == 1 && within(it) }.sortedBy { it.sort })
        }

        // the daily choice: its goods on shelf in their order, prices in fen as text
        backend.get("operation/queryoperationspu") { call ->
            val chosen = state.featured.sortedBy { it.sort }.mapNotNull { f -> state.goods[f.spuId]?.takeIf { it.onShelf }?.let { f to it } }
            val (items, more, next) = page(chosen, call.queryInt("last_cursor"), call.queryInt("page_size", 200))
            mapOf("has_more" to (if (more) 1 else 0), "last_cursor" to next, "spulist" to items.map { (f, g) ->
                mapOf(
                    "spuid" to g.spuId, "name" to g.name, "icon" to g.img, "brand" to f.brand, "price" to g.price.toString(),
                    "showprice" to (if (g.showPrice > 0) g.showPrice else g.price).toString(), "sales" to g.sales, "sort" to f.sort, "rec" to null
                )
            })
        }
    }

    /** The app's recommend category: its page shows every goods. */
    const val CATEGORY_RECOMMEND = 2
}

/** Whether the goods is in the category or one of its subcategories. */
fun State.inCategory(g: Goods, category: Int): Boolean {
    var id = g.category
    while (id != 0) {
        if (id == category) return true
        id = categories[id]?.upid ?: return false
    }
    return false
}

/*
 * LRU cache of goods keyed by id, where goodsList reverses the access-ordered snapshot so the most
 * recently used goods come first.
 */
package app.seeding.data

import androidx.collection.LruCache
import app.seeding.model.GoodsModel

/**
 * 创建种草缓存
 * max 缓存大小，指定最多能缓存多少对象
 */
class GoodsCache(max: Int) : LruCache<String, GoodsModel>(max) {
    /**
     * 添加缓存
     */
    fun addGoods(goods: GoodsModel) {
        // An id already present is overwritten and becomes the most recently used entry.
        put(goods.id, goods)
    }

    /**
     * 获取全部缓存数据，最近使用的在前
     */
    val goodsList: List<GoodsModel>
        get() = snapshot().values.toList().reversed()
}

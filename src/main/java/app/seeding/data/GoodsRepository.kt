/*
 * Keeps a history of recently bound goods, stored as JSON in preferences and mirrored into a
 * ten-entry LRU cache. loadHistory reads the JSON under a key picked by debug mode and fills the
 * cache. bindGoods reloads, adds the goods and writes the cache's most-recent-first list back
 * under the same key choice. Both public methods wrap the work in an Observable that emits one
 * list and then completes.
 */
package app.seeding.data

import app.api.UriSettings
import app.base2.AppConfig
import app.json.JsonHelper
import d.i.h.prefs.CommonPref
import app.seeding.model.GoodsModel
import io.reactivex.Observable

class GoodsRepository {
    /**
     * 创建缓存，用于存储最近绑定的商品
     */
    private val cache: GoodsCache

    /**
     * 查询最近绑定商品
     */
    fun fetchGoods(): Observable<List<GoodsModel>> {
        return Observable.create { emitter ->
            val list = loadHistory()
            emitter.onNext(list)
            emitter.onComplete()
        }
    }

    /**
     * 添加绑定商品
     */
    //如果商品id已经存在，那么就更新缓存
    //返回新的商品集合
    fun bindGoods(goods: GoodsModel): Observable<List<GoodsModel>> {
        return Observable.create { emitter ->
            loadHistory()
            cache.addGoods(goods)
            val list: List<GoodsModel> = cache.goodsList
            // Saved under the key loadHistory reads: the other one in debug mode 1.
            CommonPref.getInstance().putString2(if (AppConfig.debug && UriSettings.getMode() == 1) "seeding_bind_history" else "seeding_bind_history_p", JsonHelper.toJson(list))
            emitter.onNext(list)
            emitter.onComplete()
        }
    }

    fun loadHistory(): List<GoodsModel> {
        var oldJson: String?
        if (AppConfig.debug && UriSettings.getMode() == 1) {
            oldJson = CommonPref.getInstance().getString("seeding_bind_history");
        } else {
            oldJson = CommonPref.getInstance().getString("seeding_bind_history_p");
        }
        var list: List<GoodsModel>?
        if (oldJson == null || oldJson.isBlank()) {
            list = emptyList<GoodsModel>();
        } else {
            list = JsonHelper.parseList(oldJson, GoodsModel::class.java);
        }
        for (goods in list.reversed()) {
            //倒序保存到缓存，使最近的商品最后加入
            cache.addGoods(goods);
        }
        return list;
    }

    init {
        cache = GoodsCache(10)
    }
}

/*
 * Holds one article row and the goods summaries matched to it. The goods list is parsed lazily
 * from the content JSON, applyGoods then attaches the matching summaries, and the price, award and
 * goods-model queries read from those summaries.
 */
package com.cymerio.seeding.ui.model

import app.text.intValue
import app.text.longValue

import app.time.formatRelativeTime

import androidx.annotation.Keep
import app.seeding.model.GoodsModel
import app.seeding.model.IntComparator
import app.seeding.model.NumberComparator
import app.json.JsonHelper

@Keep
data class Article(
    val id: String, val desc: String, val topics: String, val content: String, val createTime: String
) {
    /**
     * Parsed on first access and cached; empty content leaves it null, so the check runs again on
     * every access.
     */
    private var aContent: ArticleContent? = null
        private get() {
            if (null != field) {
                return field
            }
            if (content.isNotEmpty()) {
                field =
                    JsonHelper.instance.fromJson(content, ArticleContent::class.java)
            }
            return field
        }

    private var goodsSumList: MutableList<GoodsSumInfo>? = mutableListOf()

    /**
     * Adds a summary for each distinct spuId that has an entry in the map. For example, spuIds 5,
     * 5 and 7 with only 5 in the map add one entry. Calling it again appends again, so summaries
     * can repeat.
     */
    fun applyGoods(goodsSumMap: Map<String, GoodsSumInfo>) {
        if (null == goodsSumList) {
            goodsSumList = mutableListOf()
        }
        getGoodsList().map { it.spuId }.distinct().forEach {
            goodsSumMap[it]?.run { goodsSumList!!.add(this) }
        }
    }

    fun getGoodModel(spuId: String): GoodsModel? {
        // Ids are compared as strings, so "5" matches spuId 5 but "05" does not.
        return goodsSumList?.firstOrNull { it.spuId.toString() == spuId }?.run {
            GoodsModel(spuId, spuinfo.name, spuinfo.turnurl, lowprice, award)
        }
    }

    fun getGoodsCount() = getGoodsIdList().distinct().size

    fun getGoodsIdList(): List<Int> = getGoodsList().map { it.spuId.intValue() }

    fun getGoodsList(): List<PlantGoods> = aContent?.goodsList ?: emptyList()

    /**
     * Takes the first and last lowprice after sorting with NumberComparator; with no summaries it
     * returns 0..0.
     */
    fun getPriceRange(): IntRange {
        val list = goodsSumList?.map { it.lowprice }?.sortedWith(NumberComparator()) ?: emptyList()
        return if (list.isNotEmpty()) {
            IntRange(list.first(), list.last())
        } else {
            0..0
        }
    }

    fun getPublishTime(): CharSequence {
        // createTime is read as seconds and multiplied by 1000 before formatting, so "90" becomes
        // 90000.
        return formatRelativeTime(createTime.longValue() * 1000)
    }

    fun getSalaryRange(): IntRange {
        val list = goodsSumList?.map { it.award }?.sortedWith(IntComparator()) ?: emptyList()
        return if (list.isNotEmpty()) {
            IntRange(list.first(), list.last())
        } else {
            0..0
        }
    }
}

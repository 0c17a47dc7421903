/*
 * Goods record whose turnurl holds comma-separated image URLs. goodsImgList splits it again on
 * every access and drops empty pieces, and getGoodsImgUrl returns the first one or an empty
 * string.
 */
package com.cymerio.howugo.ui.seller.model

import androidx.annotation.Keep
import app.text.empty

@Keep
data class SellerGoodsInfo(val spuid: Int, val seqid: Int, val name: String, val videourl: String, val turnurl: String,
                           val isdelete: Int, val shownum: Int) {
    val goodsImgList: List<String>
        get() = mutableListOf<String>().also { goodsImgList ->
            turnurl.split(",").forEach {
                // For example, "a,,b," yields [a, b], and an empty turnurl yields an empty list.
                if (it.isNotEmpty()) {
                    goodsImgList.add(it)
                }
            }
        }
    fun getGoodsImgUrl() = if (goodsImgList.isEmpty()) String.empty() else goodsImgList.first()
}

/*
 * Holds the price, sales, stock and award summary for one product, keyed by spuId, which Article
 * uses to match summaries to its goods.
 */
package com.cymerio.seeding.ui.model

import androidx.annotation.Keep

@Keep
data class GoodsSumInfo(
        val spuinfo: SpuInfo,
        val lowprice: Int,
        val highprice: Int,
        val sales: Int,
        val stock: Int,
        val award: Int
) {
    val spuId: Int get() = spuinfo.spuid
}

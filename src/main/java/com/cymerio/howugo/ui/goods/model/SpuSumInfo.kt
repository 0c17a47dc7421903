/*
 * Summarises a goods item by wrapping its info with a price range, sales and stock.
 */
package com.cymerio.howugo.ui.goods.model

import app.goods.detail.viewmodel.formatPrice

import androidx.annotation.Keep

@Keep
data class SpuSumInfo(
    val spuinfo: SpuInfo,
    val lowprice: Int,
    val highprice: Int,
    val sales: Int,
    val stock: Int
) {
    val imageUrl: String
        get() = spuinfo.goodsImgUrl

    val name: String
        get() = spuinfo.name

    val supId: Int
        get() = spuinfo.spuid

    /**
     * Formats only the low end of the price range with formatPrice.
     */
    val simplePrice: String
        get() = formatPrice(lowprice)
}

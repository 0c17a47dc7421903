/*
 * Product details for a goods share, where both price fields default to zero. getPriceSpan and
 * getShowPriceSpan each pass one of them to formatPrice with the fullwidth yen sign.
 */
package com.cymerio.howugo.share

import androidx.annotation.Keep
import app.goods.detail.viewmodel.formatPrice
import app.text.empty

@Keep
data class ShareSpu(
    val spuid: Int,
    val name: String = String.empty(),
    val imgurl: String = String.empty(),
    val price: Int = 0,
    val showprice: Int = 0
) {
    fun getPriceSpan(): CharSequence = formatPrice(price, "\uffe5")

    fun getShowPriceSpan(): CharSequence = formatPrice(showprice, "\uffe5")
}

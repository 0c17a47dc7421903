/*
 * Search-result goods item whose priceSpan getter builds a fresh styled label on every access,
 * formatting price and showprice with formatPrice and resolving colours through the app context.
 */
package com.cymerio.howugo.ui.search.model

import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan

import androidx.annotation.Keep

import com.tencent.qcloud.tim.uikit.R

import app.base2.AppConfig
import app.util.getSupportColor
import app.goods.detail.viewmodel.formatPrice

@Keep
data class SearchGoods(
        val spuId: Int,
        val price: Int,
        val showprice: Int,
        val sales: Int,
        val title: String,
        val imgurl: String,
) {

    // Price in the primary colour; a higher showprice follows it in a smaller, struck-through light colour.
    val priceSpan: CharSequence
        get() {
            val secPrice = formatPrice(price)
            val mainPrice = formatPrice(showprice)

            // The two prices are separated by two spaces; when showprice is not above price, only
            // price is shown and the styling block below is skipped.
            val span = if (showprice > price) {
                SpannableString("$secPrice  $mainPrice")
            } else {
                SpannableString(secPrice)
            }

            val mainPriceLength = secPrice.length
            // The 16dp size starts at index 1, so the first character keeps the default size,
            // while the primary colour covers the whole first price.
            span.setSpan(AbsoluteSizeSpan(16, true), 1, mainPriceLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            span.setSpan(ForegroundColorSpan(AppConfig.appContext.getSupportColor(R.color.colorPrimary)), 0, mainPriceLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // For example, if the first price has 5 characters, index 5 is a space and the styled
            // tail runs from index 6, the second space, to the end.
            if (mainPriceLength < span.length) {
                span.setSpan(
                        ForegroundColorSpan(AppConfig.appContext.getSupportColor(R.color.textColorLight)),
                        mainPriceLength + 1,
                        span.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                span.setSpan(AbsoluteSizeSpan(12, true), mainPriceLength + 1, span.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                span.setSpan(StrikethroughSpan(), mainPriceLength + 1, span.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            return span
        }

}

/*
 * Models a favorited goods item together with its mall and builds a styled price label.
 * getPriceFormat formats its price and showPrice arguments with formatPrice, not the fields. It
 * appends the show price after a space only when that price is higher. It then adds size, color
 * and bold spans to the first part, and color, size and strikethrough spans to the appended part.
 * The colors are read through AppConfig.appContext.
 */
package com.cymerio.howugo.ui.favorite.model

import app.goods.detail.viewmodel.formatPrice

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan

import androidx.annotation.Keep

import app.base2.AppConfig


import app.util.getSupportColor

import com.tencent.qcloud.tim.uikit.R

@Keep
data class FavoriteGoods(
        val category: Int,
        val spuid: Int,
        val spuname: String,
        val spuimg: String,
        val price: Int,
        val showprice: Int,
        val mallid: Int,
        val mallname: String,
        val mallimg: String
) {
    fun getPriceFormat(price: Int, showPrice: Int, textSize: Int = 13): CharSequence {
        val priceText = formatPrice(price)
        val mallShowPriceText = formatPrice(showPrice)
        // For example, price 1000 and showPrice 1500 give both parts, while an equal or lower
        // showPrice gives the price text alone.
        val combinePrice = if (showPrice > price) {
            //商城价 原价
            SpannableString("$priceText $mallShowPriceText")
        } else {
            SpannableString(priceText)
        }

        val mallPriceTextLength = priceText.length
        val priceSuperscript = AbsoluteSizeSpan(textSize, true)
        // The span starts at index 1, so the first character of priceText keeps the default size,
        // and textSize is read as dp because the second argument is true.
        combinePrice.setSpan(priceSuperscript, 1, mallPriceTextLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        //商城售价样式
        val mallPriceActiveColorSpan = ForegroundColorSpan(AppConfig.appContext.getSupportColor(R.color.colorPrimaryDark))
        combinePrice.setSpan(mallPriceActiveColorSpan, 0, mallPriceTextLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val mallPriceTypeface = StyleSpan(Typeface.BOLD)
        combinePrice.setSpan(mallPriceTypeface, 0, mallPriceTextLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        //原价 只在原价大于商城价格时出现 设置样式
        if (mallPriceTextLength < combinePrice.length) {
            val mallOriginPriceActiveColorSpan = ForegroundColorSpan(AppConfig.appContext.getSupportColor(R.color.textColorSecondary))
            // The offset of +1 skips the separating space, so these spans cover only the show
            // price text.
            combinePrice.setSpan(mallOriginPriceActiveColorSpan, mallPriceTextLength + 1, combinePrice.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            val originPriceSuperscript = AbsoluteSizeSpan(12, true)
            combinePrice.setSpan(originPriceSuperscript, mallPriceTextLength + 1, combinePrice.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            val priceStrikeThroughActiveColorSpan = StrikethroughSpan()
            combinePrice.setSpan(priceStrikeThroughActiveColorSpan, mallPriceTextLength + 1, combinePrice.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        }

        return combinePrice
    }
}

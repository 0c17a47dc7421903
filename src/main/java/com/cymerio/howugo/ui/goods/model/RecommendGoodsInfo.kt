/*
 * Holds a recommended product's ids, name, image, prices, priority and sales, and builds styled
 * price text from the two prices passed in. The current price is bold, sized and in the primary
 * dark color; when showprice is higher, a smaller, light, struck-through price follows it.
 */
package com.cymerio.howugo.ui.goods.model

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import androidx.annotation.Keep
import com.tencent.qcloud.tim.uikit.R
import app.base2.AppConfig
import app.util.getSupportColor
import app.goods.detail.viewmodel.formatPrice

/**
 * 推荐商品信息
 */
@Keep
data class RecommendGoodsInfo(
    val id:Int,
    val spuid:Int,
    val spuname:String,
    val spuimg:String,
    val price:Int,
    val priority:Int,
    val showprice:Int,
    val sales:Int
){
    /** 根据字符串信息 . 返回带样式的spanableStr*/
    fun getPriceFormat(price:Int,showprice:Int, textSize:Int = 16): CharSequence {
        val priceFormat:String = formatPrice(price)
        val finalPriceFormat:String = formatPrice(showprice)
        // The second price is added only when showprice exceeds price; an equal or lower showprice
        // gives just the current price.
        val spanableStr = if(showprice > price){
            SpannableString("$priceFormat $finalPriceFormat")
        }else{
            SpannableString(priceFormat)
        }
        val priceEnd:Int = priceFormat.length
        val sumSpanFlags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        // The size span starts at index 1, so the first character keeps the view's own size, while
        // bold and color cover it from index 0.
        spanableStr.setSpan(AbsoluteSizeSpan(textSize,true), 1, priceEnd, sumSpanFlags)
        spanableStr.setSpan(StyleSpan(Typeface.BOLD), 0, priceEnd, sumSpanFlags)
        spanableStr.setSpan(ForegroundColorSpan(AppConfig.appContext.getSupportColor(R.color.colorPrimaryDark)), 0, priceEnd, sumSpanFlags)

        // This is true only in the two-price case. priceEnd+1 skips the separating space, so with
        // a priceFormat of length 5 the old price is styled from index 6 to the end.
        if (priceEnd < spanableStr.length) {
            spanableStr.setSpan(ForegroundColorSpan(AppConfig.appContext.getSupportColor(R.color.textColorLight)), priceEnd+1, spanableStr.length, sumSpanFlags)
            spanableStr.setSpan(AbsoluteSizeSpan(13,true), priceEnd+1, spanableStr.length, sumSpanFlags)
            spanableStr.setSpan(StrikethroughSpan(), priceEnd+1, spanableStr.length, sumSpanFlags)
        }
        return spanableStr
    }
}

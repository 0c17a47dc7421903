/*
 * Wraps a page of recommended goods with a count, and builds the styled count text from a string
 * resource.
 */
package com.cymerio.howugo.ui.goods.model

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

import androidx.annotation.Keep

import app.base2.AppConfig
import app.util.getSupportColor

import com.cymerio.howugo.R

@Keep
data class SpuInPageRes(
    val spunum: Int,
    val glist: MutableList<RecommendGoodsInfo>
) {
    fun getGoodsSaleNum(): CharSequence {
        val saleNum = String.format(
            AppConfig.appContext.getString(R.string.goods_sale_num), spunum
        )
        val span = SpannableString(saleNum)

        // Colors and bolds the count's digits, which are taken to start at index 4 of the
        // formatted text. For spunum 125 that covers indices 4 to 7, and the styling is applied
        // only when the text is longer than 7 characters.
        if (span.length > spunum.toString().length + 4) {
            span.setSpan(
                ForegroundColorSpan(AppConfig.appContext.getSupportColor(R.color.color_FFF14F48))
                , 4, spunum.toString().length + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            span.setSpan(
                StyleSpan(Typeface.BOLD), 4, spunum.toString().length + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        return span
    }
}

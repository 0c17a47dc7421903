/*
 * Holds a seller's grade, stage and earnings amounts, and turns amounts into styled text.
 * isSellerRole is true only for stage 2 through 5. The Str getters pass an amount through format,
 * which styles the part of the text that follows the raw number's digit count.
 */
package com.cymerio.howugo.ui.profile.model

import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import androidx.annotation.Keep
import app.goods.detail.viewmodel.formatCoin
import app.base2.AppConfig
import app.util.getSupportColor
import com.tencent.qcloud.tim.uikit.R

@Keep
data class SellerInfo(
    val sellerid: Long,
    val grade: Long,
    val stage: Long,
    val totalmi: Long,//累计收益
    val premi: Long,//不可提现
    val ownmi: Long,//可提现
    val agentid: String
) {

    /**
     * 是卖客（至少是）
     */
    val isSellerRole: Boolean
        get() = stage in 2..5


    /**
     * 可提现
     */
    fun getCashableStr(): CharSequence = Companion.format(ownmi)

    /**
     * Raw withdrawable amount, the same value that getCashableStr formats.
     */
    fun getCashable(): Long = ownmi

    /**
     * 累计收益
     */
    fun getCumulativeIncomeStr(): CharSequence = Companion.format(totalmi)
    fun getCumulativeIncome(): Long = totalmi

    /**
     * 不确定收益
     */
    fun getNotSureIncome() = premi

    companion object {
        // 金额格式化
        fun format(p: Long, fontSize: Int = 18): CharSequence {
            val priceStr = formatCoin(p)
            val spannableString = SpannableString(priceStr)
            // The span start is the digit count of p, not a position found in priceStr: p = 1234
            // gives 4, so both spans cover priceStr from index 4 to its end.
            val end = p.toString().length
            // Passing true makes fontSize a dp value, 18 by default.
            spannableString.setSpan(
                AbsoluteSizeSpan(fontSize, true),
                end,
                spannableString.length,
                SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                ForegroundColorSpan(AppConfig.appContext.getSupportColor(R.color.textColorPrimary)),
                end,
                spannableString.length,
                SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return spannableString
        }
    }

}

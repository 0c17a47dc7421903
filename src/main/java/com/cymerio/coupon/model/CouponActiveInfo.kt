/*
 * Holds a coupon record, kept from shrinking by @Keep, and derives display values from it: a
 * CouponActive copy, a styled amount, a time range, a usage-terms line and a title. The text
 * helpers read localized strings through AppConfig.appContext, so that context must be ready
 * before they are called. Coupon id "10000" and a zero threshold both lead to the no-threshold
 * wording.
 */
package com.cymerio.coupon.model

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import androidx.annotation.Keep
import app.coupon.formatAmount
import app.base2.AppConfig
import com.cymerio.component.coupon.CouponActive
import com.cymerio.coupon.R

@Keep
data class CouponActiveInfo(
    val type: String,
    val couponId: String,
    val name: String,//优惠券名称
    val img: String,
    val money: String,//面值
    val fullMoney: Int,//满减
    val startTime: String,
    val endTime: String,//到期
    val createTime: String,
    val remarks: String,
    val overlay: Int,//是否可与其他叠加使用
    val status: Int,//优惠券状态
    val effectiveTime: Int,
    val expireDay: Int,//有效期内的领取天数
    val goodsLimit:Int,
    val preCheck:String
) {
    /**
     * Copies fields into a CouponActive; img, overlay, effectiveTime and preCheck are not passed
     * on.
     */
    fun getCouponActive(): CouponActive {
        return CouponActive(type, couponId, name, money, fullMoney, startTime, endTime, createTime, status, remarks,expireDay,goodsLimit)
    }

    fun getCouponMoney(): CharSequence {
        // money must parse as a plain integer, otherwise toInt throws NumberFormatException.
        val s = money.toInt().formatAmount()
        val span = SpannableString(s)
        // Sets everything from index 1 to the end at 25dp, so the first character keeps its normal
        // size; the next span bolds the whole string.
        span.setSpan(
            AbsoluteSizeSpan(25, true),
            1, s.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        span.setSpan(
            StyleSpan(Typeface.BOLD),
            0, s.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return span
    }

    fun getStartEndTime(): String {
        // Keeps the first 16 characters of each timestamp; a value shorter than 16 characters
        // throws StringIndexOutOfBoundsException.
        val startTime = this.startTime.substring(0, 16)
        val endTime = this.endTime.substring(0, 16)
        return "$startTime - $endTime"
    }

    fun getPreferentialTerms(): String {
        // Id "10000" or a threshold of 0 gives the generic available text; otherwise the threshold
        // is formatted into format_full_usable, so fullMoney 50 puts the formatted 50 into that
        // string.
        return if (couponId == "10000" || fullMoney == 0)
            AppConfig.appContext.getString(R.string.zone_available)
        else
            AppConfig.appContext.getString(R.string.format_full_usable, fullMoney.formatAmount(""))
    }

    fun getCouponTitle(): String {
        // Unlike getPreferentialTerms, a negative threshold also selects the newcomer title here.
        return if (fullMoney <= 0 || couponId == "10000")
            AppConfig.appContext.getString(R.string.newcomer_buy_goods)
        else
            when (goodsLimit) {
                -1-> AppConfig.appContext.getString(R.string.available_full_platform_products)
                // Only goodsLimit 0 gives the limited-products title; -1 and every other value
                // give the platform-wide title.
                0-> AppConfig.appContext.getString(R.string.limited_products)
                else -> AppConfig.appContext.getString(R.string.available_full_platform_products)
            }
    }
}

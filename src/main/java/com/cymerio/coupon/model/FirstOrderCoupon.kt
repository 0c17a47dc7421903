/*
 * Holds one coupon as shown in the first-order gift list and turns its raw fields into display
 * text: a date range, a title, usage terms and a styled amount. Every field has a default, so an
 * instance can be built with no arguments. isReceived is the only mutable field.
 */
package com.cymerio.coupon.model

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan

import androidx.annotation.Keep

import com.cymerio.coupon.R

import app.coupon.formatAmount
import app.base2.AppConfig
import app.text.empty

@Keep
data class FirstOrderCoupon(
    val couponReceiveId: String = String.empty(),
    val couponId: String = String.empty(),
    val name: String = String.empty(),
    val money: Int = 0,
    val fullMoney: Int = 0,
    val startTime: String = String.empty(),
    val endTime: String = String.empty(),
    val goodsLimit: Int = 0,
    var isReceived: Boolean = false,
    val remarks: String = String.empty(),
) {
    val startEndTime
        get() = run {
            // Timestamps shorter than 16 characters are kept whole. Longer ones are cut to their
            // first 16, so a 19-character time loses its last three characters.
            val startTime = if (startTime.length < 16) {
                startTime
            } else {
                startTime.substring(0..15)
            }
            val endTime = if (endTime.length < 16) {
                endTime
            } else {
                endTime.substring(0..15)
            }
            "$startTime - $endTime"
        }

    /**
     * Only -1 picks the limited-products text. 0 and every other value fall through to the
     * platform-wide text.
     */
    val couponTitle
        get() = when (goodsLimit) {
            -1 -> AppConfig.appContext.getString(R.string.limited_products)
            0 -> AppConfig.appContext.getString(R.string.available_full_platform_products)
            else -> AppConfig.appContext.getString(R.string.available_full_platform_products)
        }

    val preferentialTerms
        get() = if (couponId == "10000" || fullMoney == 0) {
            AppConfig.appContext.getString(R.string.zone_available)
        } else {
            AppConfig.appContext
                .getString(R.string.format_full_usable, fullMoney.formatAmount(""))
        }

    /**
     * Uses the same styling as CouponReceiveInfo.couponMoney: 25 dp from index 1 and bold
     * throughout.
     */
    val couponMoney: CharSequence
        get() = money.formatAmount().run {
            SpannableString(this).also {
                it.setSpan(
                    AbsoluteSizeSpan(25, true),
                    1,
                    this.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                it.setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    this.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
}

/*
 * Describes a coupon for display. discountMoney styles the formatted amount, startEndTime joins
 * the two times, and empty gives a shared all-blank instance that isEmpty recognises by its empty
 * id.
 */
package com.cymerio.component.coupon

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import androidx.annotation.Keep
import app.coupon.formatAmount
import app.text.empty

@Keep
data class CouponModel(
    val id: String,
    val name: String,
    val money: Int,
    val startTime: String,
    val endTime: String,
    val createTime: String,
    val status: Int
) {
    /**
     * Enlarges to 25dp and bolds every character after the first one of the formatted amount. A
     * new SpannableString is built on each read.
     */
    val discountMoney: CharSequence
        get() {
            val txt = money.formatAmount()
            val spannable = SpannableString(txt)
            spannable.setSpan(
                AbsoluteSizeSpan(25, true),
                1,
                txt.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(StyleSpan(Typeface.BOLD), 1, txt.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            return spannable
        }

    /**
     * Keeps the first 16 characters of each time, so a start or end string shorter than 16 throws.
     */
    val startEndTime
        get() = startTime.substring(0, 16) + " - " + endTime.substring(0, 16)
    val isAvailable
        get() = status == 0
    val isEmpty get() = id.isEmpty()

    companion object {
        val empty
            get() = EMPTY
        private val EMPTY = CouponModel(
            String.empty(), String.empty(), 0, String.empty(), String.empty(),
            String.empty(), 0
        )
    }
}

/*
 * Formats CouponActive fields for display: the amount text, use range, discount title and validity
 * period. Coupon id "10000" and a zero fullMoney select fixed string resources instead of the
 * coupon's own values.
 */
package coupon.text

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import app.coupon.formatAmount
import app.coupon.formatCouponAmount
import app.base2.AppConfig
import app.text.intValue
import com.cymerio.component.coupon.CouponActive
import com.cymerio.coupon.R

fun CouponActive.getCouponMoney(): CharSequence {
    // Only a newcomer coupon with a zero amount shows a question mark; any other coupon shows its
    // formatted amount.
    val discountStr = if (isNewcomerCoupon() && money.intValue() == 0) "?" else money.intValue().formatAmount()
    return SpannableString(discountStr).apply {
        // The size span starts at index 1, so the first character keeps its default size while the
        // whole text is bold.
        setSpan(AbsoluteSizeSpan(25, true), 1, discountStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        setSpan(StyleSpan(Typeface.BOLD), 0, discountStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

/**
 * A negative fullMoney falls to the resource here, while getDiscountTitle sends it to the
 * formatted branch.
 */
fun CouponActive.getCouponUseRange() = if (fullMoney > 0 && couponId != "10000") remarks else AppConfig.appContext.getString(R.string.only_exclusive_newcomers)

fun CouponActive.getDiscountTitle() = if (couponId == "10000" || fullMoney == 0) AppConfig.appContext.getString(R.string.zone_available) else AppConfig.appContext.getString(R.string.coupon_discount_format, (fullMoney.formatCouponAmount()), money.intValue().formatCouponAmount())

fun CouponActive.getStartEndTime(): String {
    // Keeps at most the first 16 characters: a 19-character value is cut to 16, and a 10-character
    // one is kept whole.
    val validStart = if (startTime.length >= 16) startTime.substring(0, 16) else startTime
    val validEnd = if (endTime.length >= 16) endTime.substring(0, 16) else endTime
    return "$validStart - $validEnd"
}

/*
 * Wraps one coupon receive record together with its coupon activity and converts it into the
 * component types CouponActive, UserCoupon and CouponModel. It offers two CouponActive views. One
 * is built only from the activity's values. The other overrides the amount, times and status with
 * this record's own values, and getUserCoupon chooses between the two. Every derived property is a
 * getter, so each access builds a fresh object.
 */
package com.cymerio.coupon.model

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan

import androidx.annotation.Keep

import com.cymerio.component.coupon.CouponActive
import com.cymerio.component.coupon.CouponModel
import com.cymerio.component.coupon.UserCoupon

import app.coupon.formatAmount

@Keep
data class CouponReceiveInfo(
    val couponActive: CouponActiveInfo,
    val couponReceiveId: String,
    val money: Int,
    val startTime: String,
    val endTime: String,
    val createTime: String,
    /**
     * 优惠券状态
     */
    val status: Int
) {
    /**
     * Keeps the first 16 characters of each timestamp. Both strings must be at least 16 characters
     * long, or substring throws.
     */
    val startEndTime get() = startTime.substring(0..15) + " - " + endTime.substring(0..15)
    val canReceiveCoupon
        get() = couponActive.run {
            // Inside run the activity is the innermost receiver, so every unqualified name, money
            // included, reads the activity's own field.
            CouponActive(
                type = type,
                couponId = couponId,
                name = name,
                money = money,
                fullMoney = fullMoney,
                startTime = startTime,
                endTime = endTime,
                createTime = createTime,
                status = status,
                remarks = remarks,
                expireDay = expireDay,
                goodsLimit = goodsLimit
            )
        }
    val receiveCoupon
        get() = couponActive.run {
            // Only money, the three times and status are qualified, so only they take this
            // record's values. Money is converted to its decimal text.
            CouponActive(
                type = type,
                couponId = couponId,
                name = name,
                money = this@CouponReceiveInfo.money.toString(),
                fullMoney = fullMoney,
                startTime = this@CouponReceiveInfo.startTime,
                endTime = this@CouponReceiveInfo.endTime,
                createTime = this@CouponReceiveInfo.createTime,
                status = this@CouponReceiveInfo.status,
                remarks = remarks,
                expireDay = expireDay,
                goodsLimit = goodsLimit
            )
        }

    val couponId get() = couponActive.couponId

    /**
     * Applies a 25 dp size from index 1 to the end, which leaves the first character at the
     * default size, and applies bold over the whole text.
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

    /**
     * The default false gives the activity-only view. Either way, uniqueId is this record's
     * receive id.
     */
    fun getUserCoupon(isUsingReceive: Boolean = false): UserCoupon {
        return UserCoupon(
            couponActive = if (isUsingReceive) receiveCoupon else canReceiveCoupon,
            uniqueId = couponReceiveId
        )
    }

    /**
     * Uses the receive id as the model id and a fixed name string instead of the activity's name.
     */
    val couponModel
        get() = CouponModel(
            id = couponReceiveId,
            name = "新人专享",
            money = money,
            startTime = startTime,
            endTime = endTime,
            createTime = createTime,
            status = status
        )
}

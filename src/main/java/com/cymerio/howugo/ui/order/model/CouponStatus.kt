/*
 * Holds a coupon's status after order creation; isInvalid is true for any status other than 0.
 */
package com.cymerio.howugo.ui.order.model

import android.content.Context
import androidx.annotation.Keep

@Keep
data class CouponStatus(val couponReceiveId: String, val status: Int) {
    val isInvalid: Boolean
        get() = status != 0

    /**
     * Status 1 gives the already-used message, and every other status, 0 included, gives the
     * generic invalid one.
     */
    fun getFailedReason(context: Context): String {
        return if (status == 1) "优惠券已使用，请重新下单" else "无效优惠券，请重新下单"
    }
}

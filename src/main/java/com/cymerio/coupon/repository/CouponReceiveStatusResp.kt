/*
 * Two lists of receive records: received is non-null, while canReceive may be null.
 */
package com.cymerio.coupon.repository

import androidx.annotation.Keep
import com.cymerio.coupon.model.CouponReceiveInfo

@Keep
data class CouponReceiveStatusResp(
        val received: List<CouponReceiveInfo>,
        val canReceive: List<CouponReceiveInfo>?
)

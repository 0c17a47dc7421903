/*
 * Payment status: isFirstOrder is true when couponPayload is non-empty, and isSuccess accepts
 * exactly four case-sensitive tradeState strings.
 */
package com.cymerio.howugo.ui.order.model

import androidx.annotation.Keep

@Keep
data class PayStatus(val outTradeNo: String,
                     val tradeState: String,
                     val couponPayload: String) {

    fun isFirstOrder(): Boolean {
        return couponPayload.isNotEmpty()
    }

    fun isSuccess(): Boolean {
        return "TRADE_SUCCESS" == tradeState || "SUCCESS" == tradeState
                || "TRADE_FINISH" == tradeState || "FINISH" == tradeState
    }
}

/*
 * Request body carrying only the order id, serialized under the order_id key.
 */
package com.cymerio.howugo.ui.order.repository

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ConfirmOrderReq(@SerializedName("order_id") val orderId: String)

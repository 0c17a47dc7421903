/*
 * Request body that sends an order id and a logistics number under snake_case JSON keys.
 */
package com.cymerio.howugo.ui.order.repository

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DeliveryOrderReq(
  @SerializedName("order_id") val orderId: String,
  @SerializedName("logis_no") val logisticNo: String
)

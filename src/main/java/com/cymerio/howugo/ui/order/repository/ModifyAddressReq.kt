/*
 * Request body carrying an order id, sent as order_id, and an address string.
 */
package com.cymerio.howugo.ui.order.repository

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ModifyAddressReq(
  @SerializedName("order_id") val orderId: String,
  val address: String
)

/*
 * Cancel response in which a result code of 0 counts as success; outTradeNo is read from the
 * out_trade_no JSON key.
 */
package com.cymerio.howugo.ui.order.repository

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CancelResult(
  val result: Int,
  @field:SerializedName("out_trade_no") val outTradeNo: String
) {
  val isSuccess: Boolean
    get() = result == 0
}

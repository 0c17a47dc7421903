/*
 * Request body that pairs each mall's SKU id lists with a destination address code.
 */
package com.cymerio.howugo.ui.order.repository

import androidx.annotation.Keep

@Keep
data class CalcFreightReq(
  val malllist: List<FreightMallSku>,
  val addrcode: String
)

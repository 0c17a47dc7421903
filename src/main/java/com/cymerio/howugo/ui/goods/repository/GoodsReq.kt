/*
 * Request body that pairs a spuid with its RecData.
 */
package com.cymerio.howugo.ui.goods.repository

import androidx.annotation.Keep
import com.cymerio.howugo.ui.market.model.RecData

@Keep
data class GoodsReq(
    val spuid: Int,
    val rec: RecData
)

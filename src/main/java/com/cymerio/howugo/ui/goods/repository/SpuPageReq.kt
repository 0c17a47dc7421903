/*
 * Request body with the same shape as GoodsReq: a spuid and its RecData.
 */
package com.cymerio.howugo.ui.goods.repository

import androidx.annotation.Keep
import com.cymerio.howugo.ui.market.model.RecData

@Keep
data class SpuPageReq(
    val spuid: Int,
    val rec: RecData
)

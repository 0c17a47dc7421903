/*
 * Request for one page of goods in a category, with lastCursor defaulting to 0 and pageSize to 20.
 */
package com.cymerio.howugo.ui.market.repository

import androidx.annotation.Keep
import com.cymerio.howugo.ui.market.model.RecData

@Keep
data class CategoryGoodsReq(
        val category: Int,
        val lastCursor: Long = 0,
        val rec: RecData,
        val pageSize: Int = 20
)

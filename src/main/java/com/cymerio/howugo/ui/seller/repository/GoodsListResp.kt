/*
 * Holds a seller id with that seller's goods list from a response.
 */
package com.cymerio.howugo.ui.seller.repository

import androidx.annotation.Keep
import com.cymerio.howugo.ui.seller.model.SellerGoodsInfo

@Keep
data class GoodsListResp(
        val sellerid: Long,
        val goodslist: MutableList<SellerGoodsInfo>
)

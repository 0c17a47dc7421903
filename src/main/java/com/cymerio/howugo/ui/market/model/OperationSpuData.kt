package com.cymerio.howugo.ui.market.model

import androidx.annotation.Keep

/**
 * 运营-推荐栏目商品
 */
@Keep
data class OperationSpuData(
        val spuid: Int,
        val name: String,
        val icon: String,
        val brand: String,
        val price: String,
        val showprice: String,
        val sales: Int,
        val sort: Int,
        val rec: RecData?
)

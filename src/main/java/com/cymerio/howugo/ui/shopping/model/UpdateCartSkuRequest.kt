package com.cymerio.howugo.ui.shopping.model

import androidx.annotation.Keep

/**
 * Request body for swapping a cart line from the old sku to the new one.
 */
@Keep
data class UpdateCartSkuRequest(
    val oldskuid: Int,// 原本的sku id
    val newskuid: Int// 新的sku id
)

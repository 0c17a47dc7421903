/*
 * Response body that holds a single integer count.
 */
package com.cymerio.howugo.ui.goods.repository

import androidx.annotation.Keep

@Keep
data class CartCountResp(
    val count: Int
)

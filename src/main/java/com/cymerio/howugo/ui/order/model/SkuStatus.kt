/*
 * A SKU counts as offline when its status is nonzero or its stock is zero.
 */
package com.cymerio.howugo.ui.order.model

import androidx.annotation.Keep

@Keep
data class SkuStatus(val skuId: Int, val stock: Int, val status: Int) {
    val isOffline: Boolean get() = status != 0 || stock == 0
}

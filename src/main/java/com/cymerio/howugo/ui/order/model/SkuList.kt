/*
 * Holds a plain list of SKU info entries, with no extra logic.
 */
package com.cymerio.howugo.ui.order.model

import androidx.annotation.Keep
import com.cymerio.howugo.ui.goods.model.SkuInfo

@Keep
data class SkuList(val skulist: List<SkuInfo>)

/*
 * Gson-mapped pair of a SKU id, read from JSON key sku_id, and amt.
 */
package com.cymerio.coupon.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Sku(
        @SerializedName("sku_id")
        val skuId: Int,
        val amt: Int
)

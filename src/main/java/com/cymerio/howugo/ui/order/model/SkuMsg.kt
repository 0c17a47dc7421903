/*
 * Describes one SKU line of an order; Gson maps the annotated fields to and from snake_case keys.
 */
package com.cymerio.howugo.ui.order.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import app.text.empty

/**
 * Only skuId and quant are required; the other fields default to empty strings, an empty list or
 * zero.
 */
@Keep
data class SkuMsg(
    @SerializedName("sku_id")
    val skuId: String,
    val quant: Int,
    @SerializedName("sharer_id")
    val sharerId: String = String.empty(),
    @SerializedName("seller_id")
    val sellerId: String = String.empty(),
    @SerializedName("coupon_receive_ids")
    val couponUniqueIds: List<String> = listOf(),
    @SerializedName("coupon_amt")
    val couponAmt: Int = 0
)

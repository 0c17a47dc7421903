/*
 * Request body for creating an order, grouping SKUs per mall under the JSON key order_list, with
 * source defaulting to 1 and no coupons by default.
 */
package com.cymerio.howugo.ui.order.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.cymerio.howugo.ui.market.model.RecData

@Keep
data class CreateOrderReq(
        val source: Int = 1,
        val address: String,
        @SerializedName("order_list") val skuList: List<MallSkuList>,
        val couponReceiveIds: List<String> = emptyList(),
        val rec: RecData = RecData()
) {
    /**
     * Recomputed on every read by flattening each mall's SKUs' couponUniqueIds in list order,
     * keeping duplicates.
     */
    val couponUniqueIds: List<String>
        get() {
            val result = mutableListOf<String>()
            skuList.forEach { mall ->
                mall.sku.forEach { sku ->
                    result.addAll(sku.couponUniqueIds)
                }
            }
            return result
        }
}

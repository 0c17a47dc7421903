/*
 * Gson-mapped group of SKU entries for one mall, read from "maller_id", with a note defaulting to
 * empty.
 */
package com.cymerio.howugo.ui.order.model

import androidx.annotation.Keep
import app.text.empty
import com.google.gson.annotations.SerializedName

@Keep
data class MallSkuList(@SerializedName("maller_id") val mallId: String,
                       val sku: List<SkuMsg>,//商品列表
                       val note: String = String.empty())//卖家留言

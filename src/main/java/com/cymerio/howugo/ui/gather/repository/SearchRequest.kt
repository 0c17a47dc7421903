/*
 * Request body for a goods search, mapping Kotlin names to JSON keys with SerializedName; the
 * cursor goes out as scrollId, the same key SearchGoodsList reads back.
 */
package com.cymerio.howugo.ui.gather.repository

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SearchRequest(
    @SerializedName("query")
    val keyword: String,
    @SerializedName("scrollId")
    val lastCursor: String,
    @SerializedName("sort_field")
    val sortType: String,
    @SerializedName("hit")
    val pageSize: Int = 20,
    @SerializedName("filter")
    val filter: String,
    @SerializedName("index")
    val indexCouponId: String
)

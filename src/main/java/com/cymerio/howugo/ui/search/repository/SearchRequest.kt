/*
 * Search request body whose fields serialize as query, scrollId, sort_field and hit; the page size
 * defaults to 20 unless the caller sets it.
 */
package com.cymerio.howugo.ui.search.repository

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
        val pageSize: Int = 20
)

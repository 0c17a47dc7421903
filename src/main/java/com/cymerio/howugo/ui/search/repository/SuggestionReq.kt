/*
 * Request body carrying only the query text, serialized under query.
 */
package com.cymerio.howugo.ui.search.repository

import androidx.annotation.Keep

@Keep
data class SuggestionReq(
        val query: String
)

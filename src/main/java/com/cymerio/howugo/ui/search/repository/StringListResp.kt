/*
 * Response holding a list of words deserialized from JSON.
 */
package com.cymerio.howugo.ui.search.repository

import androidx.annotation.Keep

@Keep
data class StringListResp(
        val words: List<String>
)

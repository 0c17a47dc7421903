package com.cymerio.howugo.share

import androidx.annotation.Keep
import app.text.emptyText

/**
 * Kept from shrinking; name and icon default to empty text when absent.
 */
@Keep
data class ShareMall(
    val mallid: Int,
    val mallname: String = String.emptyText,
    val mallicon: String = String.emptyText
)

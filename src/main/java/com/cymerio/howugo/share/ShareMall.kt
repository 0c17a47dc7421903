/*
 * Mall details for a share; only mallid is required, and name and icon fall back to defaults.
 */
package com.cymerio.howugo.share

import androidx.annotation.Keep
import app.text.empty

@Keep
data class ShareMall(
    val mallid: Int,
    val mallname: String = String.empty(),
    val mallicon: String = String.empty()
)

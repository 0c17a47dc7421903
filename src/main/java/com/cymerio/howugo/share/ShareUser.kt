/*
 * Sharing user identified by uid, with name and avatar that fall back to defaults.
 */
package com.cymerio.howugo.share

import androidx.annotation.Keep
import app.text.empty

@Keep
data class ShareUser(
        val uid: String,
        val name: String = String.empty(),
        val avatar: String = String.empty()
)

/*
 * Invite share response carrying the QR code URL and the sharing user.
 */
package com.cymerio.howugo.share

import androidx.annotation.Keep

@Keep
data class InviteShareResp(
    val qrcodeurl: String,
    val uinfo: ShareUser
)

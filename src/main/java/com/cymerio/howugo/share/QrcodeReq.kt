/*
 * QR code request holding scene and page strings, nested inside InviteShareReq.
 */
package com.cymerio.howugo.share

import androidx.annotation.Keep

@Keep
data class QrcodeReq(
    val scene: String,
    val page: String
)

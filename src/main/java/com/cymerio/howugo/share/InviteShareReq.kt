/*
 * Invite share request that wraps the QR code parameters in its code field.
 */
package com.cymerio.howugo.share

import androidx.annotation.Keep

@Keep
data class InviteShareReq(
    val code: QrcodeReq
)

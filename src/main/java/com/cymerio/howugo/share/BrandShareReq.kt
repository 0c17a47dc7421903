/*
 * Request body pairing a QR code request with a mall id.
 */
package com.cymerio.howugo.share

import androidx.annotation.Keep

@Keep
data class BrandShareReq(
    val code: QrcodeReq,
    val mallid: Int
)

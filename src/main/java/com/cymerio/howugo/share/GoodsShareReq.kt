/*
 * Request body pairing a QR code request with an spu id.
 */
package com.cymerio.howugo.share

import androidx.annotation.Keep

@Keep
data class GoodsShareReq(
    val code: QrcodeReq,
    val spuid: Int
)

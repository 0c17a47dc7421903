/*
 * Goods share response that pairs a QR code URL with product, mall and user details.
 */
package com.cymerio.howugo.share

import androidx.annotation.Keep

@Keep
data class GoodsShareResp(
        val qrcodeurl: String,
        val spuinfo: ShareSpu,
        val mallinfo: ShareMall,
        val uinfo: ShareUser
)

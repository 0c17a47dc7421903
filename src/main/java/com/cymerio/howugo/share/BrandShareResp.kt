/*
 * Brand share response; imageList rebuilds the image URLs of spuinfo, in order, on each access.
 */
package com.cymerio.howugo.share

import androidx.annotation.Keep

@Keep
data class BrandShareResp(
    val qrcodeurl: String,
    val spuinfo: List<ShareSpu>,
    val mallinfo: ShareMall,
    val uinfo: ShareUser
) {
    val imageList: List<String>
        get() {
            return spuinfo.map { it.imgurl }
        }
}

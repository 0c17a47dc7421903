/*
 * Plain data record for a seller show, with its image list and timestamps held as strings.
 */
package com.cymerio.howugo.ui.seller.model

import androidx.annotation.Keep

@Keep
data class ShowInfo(
    val showid: Int,
    val sellerid: Long,
    val spuid: Int,
    val imglist: String,
    val videourl: String,
    val context: String,
    val createtime: String,
    val updatetime: String
)

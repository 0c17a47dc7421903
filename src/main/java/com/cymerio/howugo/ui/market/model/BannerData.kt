/*
 * Immutable banner record; QueryBannerRes collects its imgurl values into a list of image
 * addresses.
 */
package com.cymerio.howugo.ui.market.model

import androidx.annotation.Keep

@Keep
data class BannerData (
        val id: Int,
        val title: String,
        val imgurl: String,
        val state: Int,
        val btype: Int,
        val starttime: String,
        val endtime: String,
        val sort: Int,
        val spuinfo: String)

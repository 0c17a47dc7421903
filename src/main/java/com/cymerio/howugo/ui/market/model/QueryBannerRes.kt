/*
 * Wraps the banner list and builds a list of its image addresses each time that list is read.
 */
package com.cymerio.howugo.ui.market.model

import androidx.annotation.Keep

@Keep
data class QueryBannerRes(
        val blist: List<BannerData>) {
    /**
     * Each read builds a new list in blist order, so an empty blist gives an empty list.
     */
    val imgUrls: List<String>
        get() {
            val imgUrls = mutableListOf<String>()
            if (blist.isEmpty()) return imgUrls
            for (bd in blist) {
                imgUrls.add(bd.imgurl)
            }
            return imgUrls
        }
}

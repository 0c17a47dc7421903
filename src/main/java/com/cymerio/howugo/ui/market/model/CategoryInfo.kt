/*
 * Immutable category record (id, name, image address, upid) with a fixed recommend-category id in
 * its companion.
 */
package com.cymerio.howugo.ui.market.model

import androidx.annotation.Keep

@Keep
data class CategoryInfo(
        val id: Int,
        val name: String,
        val imgurl: String,
        val upid: Int) {

    companion object {
        const val CATEGORY_ID_RECOMMEND = 2
    }
}

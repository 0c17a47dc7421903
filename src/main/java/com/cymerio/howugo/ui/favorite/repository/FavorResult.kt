/*
 * Wraps an isfav code, where isFavored is true only for 1.
 */
package com.cymerio.howugo.ui.favorite.repository

import androidx.annotation.Keep

@Keep
data class FavorResult(val isfav: Int) {
    val isFavored: Boolean
        get() = isfav == 1
}

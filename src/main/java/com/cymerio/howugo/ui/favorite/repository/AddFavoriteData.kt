/*
 * Immutable holder that pairs an spuid with a RecData value.
 */
package com.cymerio.howugo.ui.favorite.repository

import androidx.annotation.Keep

import com.cymerio.howugo.ui.market.model.RecData

@Keep
data class AddFavoriteData(val spuid: Int, val rec: RecData)

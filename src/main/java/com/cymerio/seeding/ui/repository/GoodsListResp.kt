/*
 * Holds the list of GoodsSumInfo entries returned by a goods lookup.
 */
package com.cymerio.seeding.ui.repository

import androidx.annotation.Keep

import com.cymerio.seeding.ui.model.GoodsSumInfo

@Keep
data class GoodsListResp(
    val spuinfolist: List<GoodsSumInfo>
)

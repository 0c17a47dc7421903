/*
 * Holds integer price bounds, stock and award values for the SPU with id spuId.
 */
package com.cymerio.seeding.ui.model

import androidx.annotation.Keep

@Keep
data class SpuExtra(
        val spuId: Int,
        val lowPrice: Int,
        val highPrice: Int,
        val stock: Int,
        val award: Int
)

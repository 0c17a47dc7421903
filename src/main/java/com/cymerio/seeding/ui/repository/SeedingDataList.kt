/*
 * Wraps the list of goods returned for seeding data.
 */
package com.cymerio.seeding.ui.repository

import androidx.annotation.Keep
import com.cymerio.seeding.ui.model.PlantGoods

@Keep
data class SeedingDataList(val goods: List<PlantGoods>)

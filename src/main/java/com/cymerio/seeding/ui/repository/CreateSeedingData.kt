/*
 * Groups seeding content with its description and topic string. pictureDataList reads the goods
 * list from content on each access.
 */
package com.cymerio.seeding.ui.repository

import androidx.annotation.Keep

import com.cymerio.seeding.ui.model.PlantGoods

@Keep
data class CreateSeedingData(
        val content: SeedingDataList,
        val desc: String,
        val topics: String
) {
    companion object

    val pictureDataList: List<PlantGoods> get() = content.goods
}

/*
 * Maps the article's content JSON, reading the "goods" key into goodsList, which Article uses as
 * its goods list.
 */
package com.cymerio.seeding.ui.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ArticleContent(
    @SerializedName(value = "goods") var goodsList: List<PlantGoods> = emptyList()
)

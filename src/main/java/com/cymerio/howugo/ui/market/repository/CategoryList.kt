/*
 * Wraps the list of category entries held under categorylist.
 */
package com.cymerio.howugo.ui.market.repository

import androidx.annotation.Keep
import com.cymerio.howugo.ui.market.model.CategoryInfo

@Keep
data class CategoryList(
        val categorylist: List<CategoryInfo>
)

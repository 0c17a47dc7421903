package app.market.remote

import com.cymerio.howugo.ui.market.model.CategoryInfo
import com.cymerio.howugo.ui.market.repository.CategoryList
import f.a.d.e_2

/**
 * Keeps only the category list and drops the rest of the response.
 */
object CategoryMapper : e_2<CategoryList, List<CategoryInfo>> {
    override fun apply(it: CategoryList) = it.categorylist
}

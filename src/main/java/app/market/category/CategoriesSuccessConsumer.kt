/*
 * Stores a fetched category list in the view model so its observers receive it, then logs the list
 * size.
 */
package app.market.category

import app.log.LogUtils
import com.cymerio.howugo.ui.market.model.CategoryInfo
import io.reactivex.functions.Consumer

class CategoriesSuccessConsumer(val viewModel: CategoryViewModel) : Consumer<List<CategoryInfo>> {
    override fun accept(t: List<CategoryInfo>) {
        viewModel.categoriesData.value = t
        LogUtils.logDebug("RecommendViewModel", "getCategories ${t.size}")
    }
}

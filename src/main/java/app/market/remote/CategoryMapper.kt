/*
 * Maps a CategoryList response to its categorylist field, so repository callers receive only the
 * category entries.
 */
package app.market.remote

import com.cymerio.howugo.ui.market.model.CategoryInfo
import com.cymerio.howugo.ui.market.repository.CategoryList
import io.reactivex.functions.Function

object CategoryMapper : Function<CategoryList, List<CategoryInfo>> {
    override fun apply(it: CategoryList) = it.categorylist
}

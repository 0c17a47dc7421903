/*
 * Handles a failed category load by logging it, clearing the category data and showing the network
 * error message.
 */
package app.market.category

import app.error2.showErrorMsg
import app.log.LogUtils
import com.cymerio.howugo.R
import io.reactivex.functions.Consumer

class CategoriesErrorConsumer(val viewModel: CategoryViewModel) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        LogUtils.logError("RecommendViewModel", "getCategories ", t)
        // Null is the failure signal that CategoriesObserver turns into the error page.
        viewModel.categoriesData.value = null
        t.showErrorMsg(R.string.network_error)
    }
}

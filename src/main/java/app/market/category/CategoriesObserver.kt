/*
 * Reacts to category updates from the view model: a list fills the pager adapter and relabels its
 * tabs, and null shows the error page.
 */
package app.market.category

import androidx.lifecycle.Observer
import com.cymerio.howugo.ui.market.model.CategoryInfo

class CategoriesObserver(private val fragment: MarketFragment) : Observer<List<CategoryInfo>> {
    override fun onChanged(categories: List<CategoryInfo>?) {
        onCategoriesLoaded(categories)
    }

    private fun onCategoriesLoaded(categories: List<CategoryInfo>?) {
        if (categories != null) {
            fragment.mPageAdapter.setCategories(categories)
            fragment.applyTabLabels(fragment.mTabLayout, fragment.mPageAdapter)
        } else {
            // Null arrives here when the category request has failed.
            fragment.showErrorPage()
        }
    }
}

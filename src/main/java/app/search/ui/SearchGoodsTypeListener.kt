/*
 * When the sort type changes, empties the goods list, shows loading and restarts the search from
 * the first page with the new type, since refresh is true.
 */
package app.search.ui

import app.search.ui.sort.OnSortChangedListener
import com.cymerio.howugo.ui.search.SearchGoodsFragment

class SearchGoodsTypeListener(private val fragment: SearchGoodsFragment) :
    OnSortChangedListener {
    override fun onSortChanged(type: String) {
        fragment.goodsAdapter.replaceGoods(emptyList())
        fragment.showLoading()
        fragment.viewModel.searchGoods(
            fragment.keyword, true, type
        )
    }
}

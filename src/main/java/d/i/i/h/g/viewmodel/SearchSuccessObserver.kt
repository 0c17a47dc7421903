/*
 * On a successful search, clears the loading flag before publishing the page, so observers see
 * loading end and then the new result.
 */
package d.i.i.h.g.viewmodel

import com.cymerio.howugo.ui.search.model.SearchGoods
import com.cymerio.http.PageResult2
import io.reactivex.functions.Consumer

class SearchSuccessObserver(private val viewModel: SearchViewModel) : Consumer<PageResult2<SearchGoods>> {
    override fun accept(goodsResult: PageResult2<SearchGoods>) {
        viewModel.loadingLiveData.value = false
        viewModel.resultLiveData.value = goodsResult
    }

}

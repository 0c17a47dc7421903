package app.search.ui

import com.cymerio.howugo.ui.search.model.SearchGoods
import com.cymerio.http.PageResult2
import io.reactivex.functions.Consumer

class SearchGoodsConsumer(private val viewModel: SearchViewModel) : Consumer<PageResult2<SearchGoods>> {

    override fun accept(result: PageResult2<SearchGoods>) {
        // Clears the loading flag before the result is published; the loading observer ignores the
        // value.
        viewModel.loadingMutable.postValue(false)
        viewModel.goodsResultMutable.postValue(result)
    }

}

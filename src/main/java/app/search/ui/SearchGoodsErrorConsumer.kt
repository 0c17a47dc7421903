/*
 * On a goods-search failure, it first clears the loading flag, then logs the error and passes a
 * fixed id to showErrorMsg.
 */
package app.search.ui

import app.log.LogUtils
import app.error.showErrorMsg
import io.reactivex.functions.Consumer

class SearchGoodsErrorConsumer(private val viewModel: SearchViewModel) : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        viewModel.loadingMutable.postValue(false)
        LogUtils.instance.logError("SearchViewModel", "searchGoodsList ", e)
        e.showErrorMsg(2131755405)
    }

}

/*
 * On a failed search, clears the loading flag, logs the throwable and shows an error message
 * through the showErrorMsg extension.
 */
package d.i.i.h.g.viewmodel

import app.error.showErrorMsg
import app.log.LogUtils
import io.reactivex.functions.Consumer

class SearchErrorObserver(private val viewModel: SearchViewModel) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        viewModel.loadingLiveData.value = false
        LogUtils.instance.logError("JoinOrderViewModel", "searchGoodsList ", e)
        e.showErrorMsg(2131755405)
    }

}

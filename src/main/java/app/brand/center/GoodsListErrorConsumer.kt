/*
 * Handles a failed goods-page request by logging it, clearing the page data and showing a network
 * error message.
 */
package app.brand.center

import app.error2.showErrorMsg
import app.log.LogUtils
import com.cymerio.howugo.R
import io.reactivex.functions.Consumer

class GoodsListErrorConsumer(private val viewModel: BrandViewModel) : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        LogUtils.logError("BrandViewModel", "getGoodsList ", it)
        // Posting null still wakes GoodsPageObserver, so the refresh spinners stop.
        viewModel.goodsPageLiveData.postValue(null)
        it.showErrorMsg(R.string.network_error)
    }
}

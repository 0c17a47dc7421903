/*
 * Handles a failed goods request: logs the throwable under the goods view model's tag, then shows
 * the data-error message.
 */
package app.seller.ui

import app.error2.showErrorMsg
import app.log.LogUtils
import com.cymerio.howugo.R
import io.reactivex.functions.Consumer

object GoodsListErrorConsumer : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        LogUtils.logError("SellerGoodsViewModel", "getGoodsList ", throwable)
        throwable.showErrorMsg(R.string.data_error)
    }

}

/*
 * Logs a failed goods list request and posts null to goodsData as the failure signal. It then
 * shows an error message through showErrorMsg, passing the common HTTP error string.
 */
package app.market.category

import app.error2.showErrorMsg
import app.log.LogUtils
import com.cymerio.howugo.R
import io.reactivex.functions.Consumer

class GoodsListErrorConsumer(
    private val viewModel: GoodsViewModel
) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        LogUtils.instance.logError("GoodsViewModel", "getGoodsList ", e)
        viewModel.goodsData.postValue(null)
        e.showErrorMsg(R.string.http_error_common)
    }
}

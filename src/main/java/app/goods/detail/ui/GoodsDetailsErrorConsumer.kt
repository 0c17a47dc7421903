/*
 * Error handler for the goods-details request: logs the error, then routes an AppHttpException
 * with code 50019 to newcomerData and clears goodsDetailsData for every other failure.
 */
package app.goods.detail.ui

import app.error2.showErrorMsg
import app.log.LogUtils
import com.cymerio.http.AppHttpException
import io.reactivex.functions.Consumer

class GoodsDetailsErrorConsumer constructor(
    private val viewModel: GoodsDetailsViewModel
) : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        LogUtils.instance.logError("GoodsDetailsViewModel", "getGoodsDetails", error)
        if (error is AppHttpException) {
            // Code 50019 sets newcomerData to true and leaves goodsDetailsData untouched, so
            // details loaded earlier stay visible.
            if (error.code == 50019) {
                viewModel.newcomerData.postValue(true)
            }else{
                viewModel.goodsDetailsData.postValue(null)
            }
        }else{
            viewModel.goodsDetailsData.postValue(null)
        }
        // Runs in every branch, including the 50019 case.
        error.showErrorMsg(R.string.goods_details_load_fail)
    }
}

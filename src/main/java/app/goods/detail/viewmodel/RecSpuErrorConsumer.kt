/*
 * On a failed recommend load, logs the error under the view model's tag and posts null.
 */
package app.goods.detail.viewmodel

import app.log.LogUtils
import io.reactivex.functions.Consumer

class RecSpuErrorConsumer(private val viewModel: RecommendGoodsViewModel) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        LogUtils.instance.logError(viewModel.tag, "getGoodsDetails", e)
        viewModel.recommendData.postValue(null)
    }
}

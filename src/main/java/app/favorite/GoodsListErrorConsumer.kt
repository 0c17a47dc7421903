/*
 * Handles a failed list load by logging it, publishing null to favoriteListData and showing an
 * error message; lastCursor is left unchanged.
 */
package app.favorite

import app.error2.showErrorMsg
import app.log.LogUtils
import io.reactivex.functions.Consumer

/**
 * 商品列表结果失败
 */
class GoodsListErrorConsumer(private val viewModel: FavoriteViewModel) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        LogUtils.instance.logError("FavoriteViewModel", "getGoodsList ", error)
        viewModel.favoriteListData.value = null
        // 错误提示文案资源
        error.showErrorMsg(2131755405)
    }
}

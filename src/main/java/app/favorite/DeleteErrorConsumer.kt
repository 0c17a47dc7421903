/*
 * Handles a failed favorite deletion by logging it, setting favoriteStateData to null and showing
 * an error message from a string resource.
 */
package app.favorite

import app.error2.showErrorMsg
import app.log.LogUtils
import io.reactivex.functions.Consumer

/**
 * 删除操作错误处理
 */
class DeleteErrorConsumer(private val viewModel: FavoriteViewModel) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        LogUtils.instance.logError("FavoriteViewModel", "deleteFavorite ", error)
        viewModel.favoriteStateData.value = null
        // 错误提示文案资源
        error.showErrorMsg(2131755807)
    }
}

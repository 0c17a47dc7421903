/*
 * Failure handler for toggleFavorite, which knows the requested action through favorite.
 */
package app.goods.detail.ui

import app.error2.showErrorMsg
import app.log.LogUtils
import com.cymerio.http.AppHttpException
import io.reactivex.functions.Consumer

class ToggleFavoriteErrorConsumer constructor(
    private val viewModel: GoodsDetailsViewModel,
    private val favorite: Boolean
) : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        LogUtils.instance.logError("GoodsDetailsViewModel", "toggleFavorite $favorite ", error)
        // Code 30001 posts the requested state itself (true for an add, false for a delete) with
        // no message; any other error leaves favoriteData unchanged and shows the error.
        if (error is AppHttpException && error.code == 30001) {
            viewModel.favoriteData.postValue(favorite)
        } else
            error.showErrorMsg(R.string.frame_network_request_fail)
    }
}

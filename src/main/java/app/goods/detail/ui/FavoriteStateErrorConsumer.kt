/*
 * Error handler for the favorite-state check that only logs the failure; no LiveData changes and
 * nothing is shown to the user.
 */
package app.goods.detail.ui

import app.log.LogUtils
import io.reactivex.functions.Consumer

object FavoriteStateErrorConsumer : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        LogUtils.instance.logError("GoodsDetailsViewModel", "reqFavoriteState", throwable)
    }
}

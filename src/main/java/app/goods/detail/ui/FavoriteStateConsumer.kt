/*
 * Success handler for the favorite-state check: logs the result and marks the item as favorited
 * only when the result is true.
 */
package app.goods.detail.ui

import app.log.LogUtils
import io.reactivex.functions.Consumer

class FavoriteStateConsumer constructor(
    private val viewModel: GoodsDetailsViewModel
) : Consumer<Boolean> {

    override fun accept(aBoolean: Boolean) {
        LogUtils.instance.logInfo("GoodsDetailsViewModel", "reqFavoriteState $aBoolean")
        // A false result posts nothing, so favoriteData keeps whatever value it had.
        if ( aBoolean ) {
            // postValue is needed because requestFavoriteState sets no observeOn, so this runs on
            // an io thread.
            viewModel.favoriteData.postValue(true)
        }
    }
}

/*
 * Success handler for toggleFavorite: shows a toast for the requested action and posts the
 * resulting favorite state, derived from the returned boolean.
 */
package app.goods.detail.ui

import app.log.LogUtils
import app.framework.common.toast.ToastUtil
import io.reactivex.functions.Consumer

class ToggleFavoriteConsumer constructor(
    private val viewModel: GoodsDetailsViewModel,
    private val favorite: Boolean,
    private val position: Int
) : Consumer<Boolean> {

    override fun accept(aBoolean: Boolean) {
        LogUtils.instance.logInfo("GoodsDetailsViewModel", "toggleFavorite $favorite $position")
        // For an add, the result is posted as is; for a delete, it is inverted, so true posts
        // false and false posts true, keeping favoriteData as "is favorited".
        viewModel.favoriteData.postValue(if (favorite) {
            ToastUtil.showShort(R.string.frame_tip_add_success)
            aBoolean
        } else {
            ToastUtil.showShort(R.string.frame_tip_delete_collection)
            aBoolean != true
        })
    }
}

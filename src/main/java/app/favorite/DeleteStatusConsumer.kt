/*
 * Publishes the success flag of a deletion, as received, into the view model's favoriteStateData.
 */
package app.favorite

import io.reactivex.functions.Consumer

/**
 * 删除商品状态反馈
 */
class DeleteStatusConsumer(private val viewModel: FavoriteViewModel) : Consumer<Boolean> {
    override fun accept(success: Boolean?) {
        viewModel.favoriteStateData.value = success
    }
}

/*
 * Receives each loaded goods page on the main thread and publishes it unchanged to the view
 * model's mutablePages.
 */
package app.invite.list

import com.cymerio.howugo.ui.market.model.RecommendGoods
import com.cymerio.http.PageResult

import io.reactivex.functions.Consumer

class GoodsPageConsumer(private val viewModel: InviteGoodsViewModel) : Consumer<PageResult<RecommendGoods>> {
    override fun accept(result: PageResult<RecommendGoods>) {
        viewModel.mutablePages.value = result
    }
}

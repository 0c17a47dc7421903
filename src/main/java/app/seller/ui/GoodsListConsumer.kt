/*
 * Receives a successful goods response and publishes the list, possibly null, into the view
 * model's goodsList LiveData.
 */
package app.seller.ui

import com.cymerio.howugo.ui.seller.model.SellerGoodsInfo
import io.reactivex.functions.Consumer

class GoodsListConsumer(private val viewModel: SellerGoodsViewModel) : Consumer<List<SellerGoodsInfo>> {
    override fun accept(t: List<SellerGoodsInfo>?) {
        viewModel.goodsList.value = t
    }
}

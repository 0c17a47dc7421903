/*
 * Publishes the cdata list from the response to claimCoupon's request as the view model's cart
 * data.
 */
package app.cart.viewmodel

import com.cymerio.howugo.ui.goods.repository.AddCartReq
import io.reactivex.functions.Consumer

internal class CartDataConsumer(private val viewModel:CartViewModel) : Consumer<AddCartReq> {
    override fun accept(req: AddCartReq) {
        viewModel.cartDataSource.value = req.cdata
    }

}

package app.cart.viewmodel

import com.cymerio.howugo.ui.goods.repository.AddCartReq
import f.a.d.d_2

/**
 * Passes on the cdata list from the response without changing it.
 */
internal class CartDataConsumer(private val viewModel:CartViewModel) : d_2<AddCartReq> {
    override fun accept(req: AddCartReq) {
        viewModel.cartDataSource.b(req.cdata)
    }

}

package app.cart.viewmodel

import com.cymerio.howugo.ui.shopping.model.QueryCartData
import f.a.d.d_2

/**
 * Posts the list as received; coupon data is loaded separately.
 */
internal class CartListConsumer(private val viewModel:CartViewModel) :
        d_2<List<QueryCartData>> {
    override fun accept(list: List<QueryCartData>) {
        viewModel.cartListSource.b(list)
    }
}

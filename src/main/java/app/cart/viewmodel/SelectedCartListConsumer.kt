package app.cart.viewmodel

import com.cymerio.howugo.ui.shopping.model.QueryCartData
import f.a.d.d_2

/**
 * Posts the list returned by the offCartItems query without changing it.
 */
internal class SelectedCartListConsumer(private val viewModel:CartViewModel) :
        d_2<List<QueryCartData>> {
    override fun accept(list: List<QueryCartData>) {
        viewModel.cartSelectedSource.b(list)
    }

}

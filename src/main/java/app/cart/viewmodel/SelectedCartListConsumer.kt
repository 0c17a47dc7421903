/*
 * Publishes the list from loadSelectedCartList's request to cartSelected, kept apart from the main
 * list in cartList.
 */
package app.cart.viewmodel

import com.cymerio.howugo.ui.shopping.model.QueryCartData
import io.reactivex.functions.Consumer

internal class SelectedCartListConsumer(private val viewModel:CartViewModel) :
        Consumer<List<QueryCartData>> {
    override fun accept(list: List<QueryCartData>) {
        viewModel.cartSelectedSource.value = list
    }

}

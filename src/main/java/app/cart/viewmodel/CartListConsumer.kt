/*
 * Publishes the items loaded by loadCartList as the cart list, and leaves the view model's
 * cartItems untouched.
 */
package app.cart.viewmodel

import com.cymerio.howugo.ui.shopping.model.QueryCartData
import io.reactivex.functions.Consumer

internal class CartListConsumer(private val viewModel:CartViewModel) :
        Consumer<List<QueryCartData>> {
    override fun accept(list: List<QueryCartData>) {
        viewModel.cartListSource.value = list
    }
}

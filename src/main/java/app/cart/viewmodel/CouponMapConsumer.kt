/*
 * When loadCartCoupons' map request succeeds, publishes the coupon map and stores the cart items
 * it was built from as cartItems. This lets onCouponChanged reload the list later.
 */
package app.cart.viewmodel

import com.cymerio.component.coupon.CouponActive
import com.cymerio.howugo.ui.shopping.model.QueryCartData
import io.reactivex.functions.Consumer

internal class CouponMapConsumer(private val viewModel:CartViewModel, private val cartItems:List<QueryCartData>) : Consumer<Map<Int, CouponActive>> {
    @Throws(Exception::class)
    override fun accept(map: Map<Int, CouponActive>) {
        viewModel.couponMapSource.value = map
        viewModel.cartItems = cartItems
    }
}

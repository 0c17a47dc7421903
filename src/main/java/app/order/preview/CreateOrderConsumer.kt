/*
 * After an order is created, marks its coupons as used with the coupon service.
 */
package app.order.preview

import com.cymerio.howugo.ui.order.model.CreateOrderReq
import io.reactivex.functions.Consumer

/**
 * 锁定优惠券
 *
 */
class CreateOrderConsumer constructor(
        private val viewModel: PreviewOrderViewModel,
        private val request: CreateOrderReq
): Consumer<String> {
    override fun accept(token: String) {
        // An empty token means no order number came back, so no coupons are locked.
        if (token.isNotEmpty()) {
            viewModel.lockCoupons(request.couponUniqueIds)
        }
    }
}

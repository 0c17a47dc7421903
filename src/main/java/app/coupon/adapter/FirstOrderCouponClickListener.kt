/*
 * Handles a first-order coupon button. Once the coupon is received, it opens the gather-goods page
 * with the coupon's name, money, threshold and id; otherwise it asks the adapter to claim the
 * coupon.
 */
package app.coupon.adapter

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.cymerio.coupon.model.FirstOrderCoupon

internal class FirstOrderCouponClickListener(
        private val adapter: FirstOrderCouponAdapter,
        private val coupon: FirstOrderCoupon,
        private val buttonHolder: FirstOrderCouponHolder
) : View.OnClickListener {

    override fun onClick(view: View) {
        if (coupon.isReceived) {
            ARouter.getInstance().build("/gather/gatherGoods")
                    .withString("couponName", coupon.name)
                    .withInt("couponMoney", coupon.money)
                    .withInt("couponFullMoney", coupon.fullMoney)
                    .withString("couponId", coupon.couponId)
                    .navigation()
        } else {
            // ReceiveResultConsumer takes this same adapter, coupon and holder.
            adapter.receiveCoupon(buttonHolder, coupon)
        }
    }
}

/*
 * Opens the gather-goods page for a received coupon, taking the money from the received record and
 * the name, threshold and id from its coupon definition.
 */
package app.coupon.adapter

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.cymerio.coupon.model.CouponReceiveInfo

class GatherGoodsClickListener(private val coupon: CouponReceiveInfo) : View.OnClickListener {
    override fun onClick(view: View) {
        // The route and extra keys are the same ones FirstOrderCouponClickListener uses.
        ARouter.getInstance().build("/gather/gatherGoods")
                .withString("couponName", coupon.couponActive.name)
                .withInt("couponMoney", coupon.money)
                .withInt("couponFullMoney", coupon.couponActive.fullMoney)
                .withString("couponId", coupon.couponActive.couponId)
                .navigation()
    }

}

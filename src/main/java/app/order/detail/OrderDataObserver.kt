package app.order.detail

import android.widget.FrameLayout
import androidx.lifecycle.Observer
import com.cymerio.howugo.R
import com.cymerio.howugo.ui.order.model.Order

/**
 * 订单数据
 */
class OrderDataObserver(private val fragment: OrderDetailsFragment) : Observer<Order> {

    override fun onChanged(order: Order?) {
        if (order != null) {
            //防止为空
            if (fragment.outTradeNo.isBlank()) {
                fragment.outTradeNo = order.outTradeNo
            }
            if (fragment.orderId.isBlank()) {
                fragment.orderId = order.orderId
            }

            //订单状态
            fragment.bindStatus(order)

            //收货地址
            fragment.bindAddress(order)

            //商品
            fragment.bindGoods(order)

            //优惠券
            fragment.bindCoupon(order)

            //支付方式
            fragment.bindPayType(order)

            //订单信息
            fragment.bindOrderInfo(order)

            //按钮
            fragment.bindButtons(order)

            //更新视图
            fragment.removeOverlays()

        } else {
            // A null order means the load failed, so the error page is shown in the status layout.
            // requireView throws if the view is gone.
            fragment.showErrorPage(fragment.requireView().findViewById(R.id.statusLayout) as FrameLayout)
        }
    }

}

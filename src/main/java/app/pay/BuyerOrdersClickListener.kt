/*
 * Opens the buyer order list through an ARouter path with type 0, then calls goBack on the result
 * fragment so it closes.
 */
package app.pay

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter

class BuyerOrdersClickListener(private val fragment: PayResultFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        ARouter.getInstance().build("/order/buyerOrders")
                .withInt("type", 0)
                .navigation(v.context)
        fragment.goBack()
    }
}

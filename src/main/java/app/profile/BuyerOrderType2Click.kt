/*
 * Click listener that opens the buyer orders route with "type" 2, started from the fragment's
 * activity with result request code 1.
 */
package app.profile

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter

internal class BuyerOrderType2Click(private val fragment: ProfileFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        ARouter.getInstance().build("/order/buyerOrders")
            .withInt("type", 2)
            .navigation(fragment.activity, 1)
    }
}

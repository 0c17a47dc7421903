/*
 * Opens order details for the result fragment's trade id, passing an empty string as the second
 * argument.
 */
package app.pay

import android.view.View
import app.text.empty
import com.cymerio.howugo.ui.order.OrderDetailsActivity

class OrderDetailsClickListener(val fragment: PayResultFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        OrderDetailsActivity.start(v.context, String.empty(), fragment.tradeId)
    }
}

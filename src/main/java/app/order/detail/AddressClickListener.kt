/*
 * Opens the address list for selection with the order's current address, using request code 1, the
 * code OrderDetailsFragment.onActivityResult checks before applying a returned address.
 */
package app.order.detail

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.cymerio.howugo.ui.order.model.Order

class AddressClickListener(private val fragment: OrderDetailsFragment, private val order: Order):
    View.OnClickListener {
    override fun onClick(v: View) {
        ARouter.getInstance()
                .build("/address/list")
                .withBoolean("key_select", true)
                .withParcelable("key_use", order.userAddress)
                .navigation(fragment.activity, 1)
    }
}

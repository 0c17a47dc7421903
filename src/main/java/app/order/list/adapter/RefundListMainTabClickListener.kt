/*
 * A stateless singleton for the sale text on refund cards; a tap opens the main route with key_tab
 * set to 0.
 */
package app.order.list.adapter

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter

object RefundListMainTabClickListener : View.OnClickListener {
    override fun onClick(view: View) {
        ARouter.getInstance().build("/app/main")
            .withInt("key_tab", 0)
            .navigation(view.context)
    }
}

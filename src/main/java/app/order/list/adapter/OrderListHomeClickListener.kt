/*
 * A stateless singleton shared by the avatar on every order card; a tap opens the main route with
 * key_tab set to 0.
 */
package app.order.list.adapter

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter

object OrderListHomeClickListener :View.OnClickListener {
    override fun onClick(view: View) {
        ARouter.getInstance().build("/app/main")
            .withInt("key_tab", 0)
            .navigation(view.context)
    }
}

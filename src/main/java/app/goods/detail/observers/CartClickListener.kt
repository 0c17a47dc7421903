/*
 * Opens the cart route, sending signed-out users to login instead. The cart is launched from the
 * context of the view given at construction, not the clicked view.
 */
package app.goods.detail.observers

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import app.login.LoginManager

class CartClickListener(private val view: View) : View.OnClickListener {
    override fun onClick(v: View) {
        if (!LoginManager.isLoggedIn()) {
            ARouter.getInstance().build("/login/login").navigation(v.context)
            return
        }
        ARouter.getInstance().build("/shopping/cart").navigation(this.view.context)
    }

}

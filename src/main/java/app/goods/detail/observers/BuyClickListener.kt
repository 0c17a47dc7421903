/*
 * Gates the buy button behind login: a signed-out user is routed to the login screen and the click
 * stops there, otherwise the activity's addToCart runs.
 */
package app.goods.detail.observers

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.cymerio.howugo.ui.goods.GoodsDetailsActivity
import app.login.LoginManager

class BuyClickListener(private val activity: GoodsDetailsActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        if (!LoginManager.isLoggedIn()) {
            ARouter.getInstance().build("/login/login").navigation(activity)
            return
        }
        activity.addToCart()
    }

}

/*
 * Starts CustomerServiceActivity from the goods page, but only for a logged-in user. Otherwise the
 * login route is opened and the click goes no further.
 */
package app.goods.detail.observers

import android.content.Intent
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.cymerio.howugo.ui.goods.CustomerServiceActivity
import com.cymerio.howugo.ui.goods.GoodsDetailsActivity
import app.login.LoginManager

class CustomerServiceClickListener(private val activity: GoodsDetailsActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (!LoginManager.isLoggedIn()) {
            ARouter.getInstance().build("/login/login").navigation(activity)
            return
        }
        activity.startActivity(Intent(activity, CustomerServiceActivity::class.java))
    }
}

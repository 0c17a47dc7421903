/*
 * Routes a click to the "/account/info" page, navigating from the clicked view's context.
 */
package app.settings.click

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 账户信息监听器
 */
object AccountInfoListener : View.OnClickListener {

    override fun onClick(v: View) {
        ARouter.getInstance().build("/account/info").navigation(v.context)
    }
}

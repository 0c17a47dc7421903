/*
 * Routes a click to the "/address/list" page, navigating from the clicked view's context.
 */
package app.settings.click

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 收货地址监听器
 */
object AddressListListener : View.OnClickListener {

    override fun onClick(v: View) {
        ARouter.getInstance().build("/address/list").navigation(v.context)
    }
}

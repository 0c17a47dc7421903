/*
 * Routes a click to the "/certify/status" page, navigating from the clicked view's context.
 */
package app.settings.click

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 跳转认证状态路由监听器
 */
object CertifyStatusListener : View.OnClickListener {

    override fun onClick(v: View) {
        ARouter.getInstance().build("/certify/status").navigation(v.context)
    }
}

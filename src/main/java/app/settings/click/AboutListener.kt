/*
 * Routes a click to the "/about/about" page, navigating from the clicked view's context.
 */
package app.settings.click

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 关于我们点击监听器
 */
object AboutListener : View.OnClickListener {

    override fun onClick(v: View) {
        ARouter.getInstance().build("/about/about").navigation(v.context)
    }
}

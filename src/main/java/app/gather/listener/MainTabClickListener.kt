/*
 * On tap, routes to /app/main through ARouter, passing 1 under key_tab.
 */
package app.gather.listener

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 描述:跳转到首页指定标签
 * @ClassName MainTabClickListener
 */
class MainTabClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        ARouter.getInstance().build("/app/main").withInt("key_tab", 1).navigation()
    }
}

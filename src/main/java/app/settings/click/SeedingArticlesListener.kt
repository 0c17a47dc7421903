/*
 * Routes a click to "/seeding/articles". Unlike the other route listeners here, it passes no
 * context to navigation().
 */
package app.settings.click

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 我的种草内容监听器
 */
object SeedingArticlesListener : View.OnClickListener {

    override fun onClick(v: View) {
        ARouter.getInstance().build("/seeding/articles").navigation()
    }
}

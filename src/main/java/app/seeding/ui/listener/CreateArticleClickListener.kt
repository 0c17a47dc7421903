/*
 * Opens the article creation route for a result with request code 1, unless Throttle reports the
 * tap as throttled.
 */
package app.seeding.ui.listener

import android.view.View
import app.throttle.Throttle
import com.alibaba.android.arouter.launcher.ARouter
import com.cymerio.seeding.ui.SeedingArticlesActivity

class CreateArticleClickListener(private val activity: SeedingArticlesActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (Throttle.isThrottled()) {
            return
        }
        ARouter.getInstance()
            .build("/seeding/create")
            .navigation(activity, 1)
    }
}

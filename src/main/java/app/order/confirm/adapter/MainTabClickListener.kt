/*
 * A single shared click handler that opens the "/app/main" route from the clicked view's context,
 * with key_tab set to 0.
 */
package app.order.confirm.adapter

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter

object MainTabClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        v.context.let {
            ARouter.getInstance()
                .build("/app/main")
                .withInt("key_tab", 0)
                .navigation(it)
        }
    }
}

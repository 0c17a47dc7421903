/*
 * Navigates to the main route with key_tab 0. Being an object, it holds no state and one instance
 * serves every view.
 */
package app.goods.detail.observers

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter

object HomeClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        ARouter.getInstance().build("/app/main").withInt("key_tab", 0).navigation(v.context)
    }
}

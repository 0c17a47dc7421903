/*
 * Same navigation as IconClickListener; OrderDetailsFragment sets it on the mall name, while
 * IconClickListener goes on the mall icon.
 */
package app.order.detail

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter

object MallClickListener: View.OnClickListener {
    override fun onClick(v: View) {
        ARouter.getInstance()
                .build("/app/main")
                .withInt("key_tab", 0)
                .navigation(v.context)
    }
}

/*
 * A stateless singleton click handler that routes to "/app/main" with key_tab set to 0.
 */
package app.order.ui2

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter

object RefundOrdersHomeClickListener: View.OnClickListener{
    override fun onClick(p0: View?) {
        ARouter.getInstance().build("/app/main").withInt("key_tab", 0).navigation()
    }
}

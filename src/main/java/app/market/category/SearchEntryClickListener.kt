/*
 * A single stateless click listener that opens the goods search screen through its ARouter route
 * on any click.
 */
package app.market.category

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter

object SearchEntryClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        ARouter.getInstance()
            .build("/search/goods")
            .navigation()
    }

}

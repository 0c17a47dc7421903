/*
 * Click listener that opens the "/income/base" route through ARouter without passing a context.
 */
package app.profile

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter

internal object IncomeClick : View.OnClickListener {
    override fun onClick(view: View) {
        ARouter.getInstance().build("/income/base").navigation()
    }
}

/*
 * Click listener that opens the "/settings/settings" route, navigating from the clicked view's
 * context.
 */
package app.profile

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter

internal object SettingsClick : View.OnClickListener {
    override fun onClick(view: View) {
        ARouter.getInstance().build("/settings/settings").navigation(view.context)
    }
}

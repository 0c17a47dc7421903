/*
 * Click listener that opens the "/account/info" route through ARouter, navigating from the clicked
 * view's context.
 */
package app.profile

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter

internal object AccountInfoClick : View.OnClickListener {
    override fun onClick(view: View) {
        ARouter.getInstance().build("/account/info").navigation(view.context)
    }
}

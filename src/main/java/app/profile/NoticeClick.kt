/*
 * Click listener that opens the "/system/notice" route, navigating from the clicked view's
 * context.
 */
package app.profile

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter

internal object NoticeClick : View.OnClickListener {
    override fun onClick(view: View) {
        ARouter.getInstance().build("/system/notice").navigation(view.context)
    }
}

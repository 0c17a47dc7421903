/*
 * Stateless click handler, shared as a single object, that routes to the invite goods screen.
 */
package app.invite.list

import android.view.View

import com.alibaba.android.arouter.launcher.ARouter

object OpenInviteGoodsClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        ARouter.getInstance()
            .build("/invite/goods")
            .navigation()
    }
}

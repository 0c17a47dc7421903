/*
 * Opens the invitee list screen at ARouter path "/invitee/list"; the fragment attaches this
 * listener to its invitee row.
 */
package app.profile

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter

object InviteeListClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        ARouter.getInstance().build("/invitee/list").navigation()
    }
}

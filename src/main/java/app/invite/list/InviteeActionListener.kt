/*
 * On an invitee click, shows an alert for that user whose positive button runs
 * CopyNickClickListener and whose negative button opens a one-to-one chat through
 * ChatClickListener. A new dialog and new listeners are built for each click.
 */
package app.invite.list

import com.cymerio.howugo.R
import com.cymerio.howugo.ui.invitee.InviteeListActivity
import com.cymerio.howugo.ui.invitee.repository.BaseProfile

import ui.market.list.OnInviteeClickListener
import app.dialog.CommonAlertDialog

class InviteeActionListener(val activity: InviteeListActivity) : OnInviteeClickListener {
    override fun onInviteeClick(user: BaseProfile) {
        CommonAlertDialog.Builder(activity)
            .setTitle(R.string.dismiss_account)
            .setMessage(R.string.tips_account_dismiss)
            .setPositiveButton(R.string.copy_username, CopyNickClickListener(this, user))
            .setNegativeButton(R.string.send_im, ChatClickListener(user))
            .show()
    }
}

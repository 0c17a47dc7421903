/*
 * Click handler that shows a new invite rule dialog through the given activity's support fragment
 * manager.
 */
package app.invite.list

import android.view.View

import com.cymerio.howugo.ui.invitee.InviteGoodsListActivity

import app.share.dialog.InviteRuleDialog

class InviteRuleClickListener(private val activity: InviteGoodsListActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        InviteRuleDialog.newInstance().show(activity.supportFragmentManager)
    }
}

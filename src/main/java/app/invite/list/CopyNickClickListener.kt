/*
 * Handles a dialog button for one invitee profile, reaching the clipboard and the toast through
 * the owner's activity.
 */
package app.invite.list

import android.content.DialogInterface

import com.cymerio.howugo.R
import com.cymerio.howugo.ui.invitee.repository.BaseProfile

import app.dialog.DialogClickListener
import app.image.ClipboardUtil
import app.util.toast

class CopyNickClickListener(private val owner: InviteeActionListener, private val profile: BaseProfile) : DialogClickListener {
    /**
     * which is ignored, so every button wired to this listener copies.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        // Copies the invitee's nick to the clipboard and shows the account tip as a toast.
        ClipboardUtil.copyText(owner.activity, profile.nick)
        owner.activity.toast(R.string.tips_account_dismiss)
    }
}

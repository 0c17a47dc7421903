/*
 * Handles the positive button of the dialog from SeedingInfoClickListener. It logs the user out,
 * then hides the logout button, clears the phone text and resets the avatar to the default image.
 */
package app.settings.click

import android.content.DialogInterface
import android.view.View
import app.dialog.DialogClickListener
import app.login.LoginManager
import app.text.empty
import com.cymerio.howugo.R
import com.cymerio.howugo.ui.settings.SettingsActivity

/**
 * 退出登录确认监听器
 */
class SeedingDisableListener(val owner: SeedingInfoClickListener) : DialogClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        LoginManager.logout()
        owner.activity.mLogoutBtn.visibility = View.GONE
        owner.activity.mPhoneTv.text = String.empty()
        owner.activity.mUserImg.setImageResource(R.drawable.ic_default_avatar)
    }
}

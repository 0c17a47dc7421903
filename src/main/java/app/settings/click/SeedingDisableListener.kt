package app.settings.click

import android.content.DialogInterface
import android.view.View
import app.dialog.DialogClickListener
import app.login.LoginManager
import app.text.StringUtils
import com.cymerio.howugo.R
import com.cymerio.howugo.ui.settings.SettingsActivity

/**
 * 退出登录确认监听器
 */
class SeedingDisableListener(val owner: SeedingInfoClickListener) : DialogClickListener {

    /**
     * Logs out first, then resets the header: hides the logout button, clears the phone text and
     * restores the default avatar.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        LoginManager.logout()
        SettingsActivity.getLogoutBtn(owner.activity).visibility = View.GONE
        SettingsActivity.getPhoneTv(owner.activity).text = StringUtils.emptyText(String.Companion)
        SettingsActivity.getUserImg(owner.activity).setImageResource(R.drawable.ic_default_avatar)
    }
}

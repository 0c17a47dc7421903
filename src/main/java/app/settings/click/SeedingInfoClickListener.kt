/*
 * Shows a warning dialog whose positive (restore) button runs SeedingDisableListener, which logs
 * out and resets the activity's user views. The cancel button is given no listener of its own.
 */
package app.settings.click

import android.view.View
import app.dialog.CommonAlertDialog
import com.cymerio.howugo.R
import com.cymerio.howugo.ui.settings.SettingsActivity

/**
 * 退出登录点击监听器
 */
class SeedingInfoClickListener(val activity: SettingsActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        CommonAlertDialog.Builder(v.context).run {
            setMessage(R.string.seeding_disable_warn)
            setTitle(R.string.seeding_warn)
            setNegativeButton(R.string.cancel)
            setPositiveButton(R.string.restore, SeedingDisableListener(this@SeedingInfoClickListener))
            show()
        }
    }
}

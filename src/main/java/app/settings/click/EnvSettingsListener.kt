/*
 * Opens EnvSettingsActivity through its start helper, using the clicked view's context.
 */
package app.settings.click

import android.view.View
import com.cymerio.howugo.settings.EnvSettingsActivity

/**
 * 环境切换界面启动监听器
 */
object EnvSettingsListener : View.OnClickListener {

    override fun onClick(v: View) {
        EnvSettingsActivity.start(v.context)
    }
}

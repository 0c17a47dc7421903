/*
 * Click listener that asks the IUpgradeService obtained from ARouter to check for an upgrade;
 * nothing happens if no service is returned.
 */
package ui.main.click

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.cymerio.component.upgrade.IUpgradeService

object UpgradeClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        ARouter.getInstance().navigation(IUpgradeService::class.java)?.checkUpgrade()
    }
}

/*
 * A singleton listener that navigates through ARouter to /agent/modify on any click.
 */
package app.agent.form

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter

object ModifyAgentClickListener: View.OnClickListener {
    override fun onClick(v: View) {
        ARouter.getInstance().build("/agent/modify").navigation()
    }
}

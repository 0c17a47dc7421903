/*
 * Click handler that copies the agent's display id to the clipboard, confirms with a toast, and
 * then routes to the agent center, passing the agent id.
 */
package app.agent.form

import android.view.View
import app.image.ClipboardUtil
import app.util.toastIcon
import com.alibaba.android.arouter.launcher.ARouter
import com.cymerio.howugo.ui.agent.AgentStatusActivity
import com.tencent.qcloud.tim.uikit.R

/**
 * 复制代理编号，并打开代理中心页面
 */
class CopyAgentCodeAndOpenCenterListener(
    val activity: AgentStatusActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Does nothing until a status has been loaded; the later !! relies on this same check.
        activity.agentStatus?.let {
            ClipboardUtil.copyText(activity, it.info.showid)
            activity.toastIcon(R.drawable.icon_toast_success, R.string.copy_success)

            ARouter.getInstance()
                .build("/agent/center")
                .withString("agentId", activity.agentStatus!!.info.agentid)
                .navigation()
        }
    }
}

/*
 * Click handler that copies the loaded agent's display id to the clipboard and shows a success
 * toast; before any status is loaded the click is ignored.
 */
package app.agent.form

import android.view.View
import app.image.ClipboardUtil
import app.util.toastIcon
import com.cymerio.howugo.ui.agent.AgentStatusActivity
import com.tencent.qcloud.tim.uikit.R

/**
 * 复制代理编号
 */
class CopyAgentCodeListener(val activity: AgentStatusActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.agentStatus?.let {
            ClipboardUtil.copyText(activity, it.info.showid)
            activity.toastIcon(R.drawable.icon_toast_success, R.string.copy_success)
        }
    }
}

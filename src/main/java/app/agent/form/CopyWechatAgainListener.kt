/*
 * Click handler that copies the agent status's wx value to the clipboard with a success toast; it
 * does nothing while no status is loaded.
 */
package app.agent.form

import android.view.View
import app.image.ClipboardUtil
import app.util.toastIcon
import com.cymerio.howugo.ui.agent.AgentStatusActivity
import com.tencent.qcloud.tim.uikit.R

/**
 * 复制微信号
 */
class CopyWechatAgainListener(val activity: AgentStatusActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.agentStatus?.let {
            ClipboardUtil.copyText(activity, it.wx)
            activity.toastIcon(R.drawable.icon_toast_success, R.string.copy_wechat_success)
        }
    }
}

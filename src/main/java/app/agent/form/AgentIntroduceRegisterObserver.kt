/*
 * Routes the user after a registration check, where the response's result code picks one of four
 * outcomes: opening agent creation, a join dialog, a cancel dialog, or closing the screen. A null
 * response does nothing.
 */
package app.agent.form

import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.cymerio.howugo.ui.agent.AgentIntroduceActivity
import com.cymerio.howugo.ui.agent.repository.CheckRegisterResponse

class AgentIntroduceRegisterObserver(private val activity: AgentIntroduceActivity): Observer<CheckRegisterResponse?> {
    override fun onChanged(response: CheckRegisterResponse?) {
        if (response != null) {
            if (response.result == 0) {
                ARouter.getInstance().build("/agent/create").navigation()
            } else if (response.result == 1) {
                activity.showJoinDialog()
            } else if (response.result == 2) {
                activity.showCancelDialog()
            } else {
                activity.finish()
            }
        }
    }

}

/*
 * Binds received agent status info into the modify screen, or shows a toast from a string resource
 * when the value is null.
 */
package app.agent.form

import androidx.lifecycle.Observer
import app.util.toast
import com.cymerio.howugo.ui.agent.ModifyAgentActivity
import com.cymerio.howugo.ui.agent.repository.AgentStatusResp

class ModifyAgentStatusObserver(private val activity: ModifyAgentActivity): Observer<AgentStatusResp?> {
    override fun onChanged(it: AgentStatusResp?) {
        if (it != null) {
            activity.bindInfo(it.info)
        } else {
            // string resource id
            activity.toast(2131755807)
        }
        // The loading bar is removed in both branches, so a null result still ends the loading
        // state.
        activity.removeLoadingBar()
    }

}

/*
 * Handles an agent application result: success closes the activity and shows the success toast,
 * while failure opens the clear dialog instead.
 */
package app.agent.form

import androidx.lifecycle.Observer
import app.util.toast
import com.cymerio.howugo.R
import com.cymerio.howugo.ui.agent.CreateAgentActivity
import com.cymerio.howugo.ui.agent.repository.AgentResult

class CreateAgentResultObserver(private val activity: CreateAgentActivity) : Observer<AgentResult> {

    override fun onChanged(value: AgentResult?) {
        value?.apply {
            if (isSuccess) {
                activity.finish()
                activity.toast(R.string.seller_apply_success_message)
            } else {
                activity.showClearDialog()
            }
            // The form is cleared in both outcomes, but only for a non-null result; the loading
            // bar is removed regardless.
            activity.clearForm()
        }
        activity.removeLoadingBar()
    }

}

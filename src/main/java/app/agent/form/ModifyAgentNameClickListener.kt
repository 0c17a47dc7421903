/*
 * On click, opens an input dialog for the agent name with the range 1..20. The dialog is prefilled
 * with the current name, or empty text when status info is not yet loaded, and the callback passes
 * the result to modifyName.
 */
package app.agent.form

import android.view.View
import com.cymerio.howugo.R
import com.cymerio.howugo.ui.agent.ModifyAgentActivity

class ModifyAgentNameClickListener(val activity: ModifyAgentActivity): View.OnClickListener {
    override fun onClick(v: View) {
        InputDialog.create(activity, 1..20, activity.viewModel.agentStatusLiveData.value?.info?.name ?: "",
            activity.getString(R.string.agent_name), activity.getString(R.string.agent_name_hint), ModifyAgentNameInputCallback(this@ModifyAgentNameClickListener))
            .show()
    }
}

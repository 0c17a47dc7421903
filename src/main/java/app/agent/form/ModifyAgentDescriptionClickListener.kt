/*
 * On click, opens an input dialog for the agent description with the range 1..200. The dialog is
 * prefilled from the status LiveData's current info, or with empty text if none is loaded, and
 * entered text goes to modifyDescription through the callback.
 */
package app.agent.form

import android.view.View
import com.cymerio.howugo.R
import com.cymerio.howugo.ui.agent.ModifyAgentActivity

class ModifyAgentDescriptionClickListener(val activity: ModifyAgentActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        InputDialog.create(activity, 1..200, activity.viewModel.agentStatusLiveData.value?.info?.desc ?: "",
            activity.getString(R.string.agent_description), activity.getString(R.string.agent_background_hint),
            ModifyAgentDescriptionInputCallback(this@ModifyAgentDescriptionClickListener)
        ).show()
    }
}

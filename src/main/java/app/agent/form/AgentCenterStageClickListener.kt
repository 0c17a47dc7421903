/*
 * On click, shows a new stage dialog created with the argument 10, tagged "stage" in the fragment
 * manager.
 */
package app.agent.form

import android.view.View
import com.cymerio.howugo.ui.agent.AgentCenterActivity

class AgentCenterStageClickListener(private val activity: AgentCenterActivity): View.OnClickListener {
    override fun onClick(v: View) {
        AgentStageDialog.createInstance(10).show(activity.supportFragmentManager, "stage")
    }
}

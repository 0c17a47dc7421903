/*
 * Closes the agent center screen on click by finishing the activity it holds.
 */
package app.agent.form

import android.view.View
import com.cymerio.howugo.ui.agent.AgentCenterActivity

class AgentCenterFinishClickListener(private val activity: AgentCenterActivity): View.OnClickListener {
    override fun onClick(v: View) {
        activity.finish()
    }

}

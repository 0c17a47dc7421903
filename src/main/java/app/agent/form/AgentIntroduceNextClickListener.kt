/*
 * On click, asks the introduce screen's view model to run its agent verification and does nothing
 * else.
 */
package app.agent.form

import android.view.View
import com.cymerio.howugo.ui.agent.AgentIntroduceActivity

class AgentIntroduceNextClickListener(private val activity: AgentIntroduceActivity): View.OnClickListener {
    override fun onClick(v: View) {
        activity.mViewModel.verifyAgent()
    }
}

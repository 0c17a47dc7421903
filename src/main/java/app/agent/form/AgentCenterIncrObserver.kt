/*
 * Forwards each non-null today-increment response it observes to the activity for display; a null
 * value is ignored.
 */
package app.agent.form

import androidx.lifecycle.Observer
import com.cymerio.howugo.ui.agent.AgentCenterActivity
import com.cymerio.howugo.ui.agent.repository.TodayIncrResponse

class AgentCenterIncrObserver(private val activity: AgentCenterActivity): Observer<TodayIncrResponse?> {
    override fun onChanged(response: TodayIncrResponse?) {
        response?.let {
            activity.showTodayIncr(it)
        }
    }
}

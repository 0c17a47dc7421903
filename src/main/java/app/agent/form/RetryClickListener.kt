/*
 * Forwards any click to the dialog controller's onRetry, ignoring which view fired.
 */
package app.agent.form

import android.view.View

class RetryClickListener(val controller: AgentStageDialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        controller.onRetry()
    }
}

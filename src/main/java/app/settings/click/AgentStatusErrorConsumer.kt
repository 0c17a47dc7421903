/*
 * Handles a failed agent status request by hiding the loading bar, toasting the error and logging
 * it.
 */
package app.settings.click

import app.log.LogUtils
import app.util.toast
import com.cymerio.howugo.ui.settings.SettingsActivity
import io.reactivex.functions.Consumer

class AgentStatusErrorConsumer(val activity: SettingsActivity) : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        activity.removeLoadingBar()
        // A throwable without a message shows an empty toast.
        activity.toast(error.message ?: "")
        LogUtils.instance.logError("SettingsActivity", "requestAgentStatus ", error)
    }
}

/*
 * Logs a failed invitee page load and shows a load-failed message; only a failed refresh also sets
 * mutablePages to null, which makes getLastCursor return 0.
 */
package app.invite.list

import com.cymerio.howugo.R

import app.error2.showErrorMsg
import app.log.LogUtils

import io.reactivex.functions.Consumer

class InviteePageErrorConsumer(private val viewModel: InviteeViewModel, private val refresh: Boolean) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        LogUtils.instance.logError(InviteeViewModel.TAG, "getInviteePage ", e)
        if (refresh) {
            viewModel.mutablePages.value = null
        }
        e.showErrorMsg(R.string.error_load_failed)
    }
}

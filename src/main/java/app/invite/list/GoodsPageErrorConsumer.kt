/*
 * Logs a failed goods page load and shows a load-failed message; only a request that began at
 * cursor 0 also sets mutablePages to null.
 */
package app.invite.list

import com.cymerio.howugo.R

import app.error2.showErrorMsg
import app.log.LogUtils

import io.reactivex.functions.Consumer

class GoodsPageErrorConsumer(private val viewModel: InviteGoodsViewModel, private val refresh: Long) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        LogUtils.instance.logError(InviteGoodsViewModel.TAG, "getRcmdGoodsList ", e)
        // Null makes the observer stop the spinners without changing the list.
        if (refresh == 0L) {
            viewModel.mutablePages.value = null
        }
        e.showErrorMsg(R.string.error_load_failed)
    }
}

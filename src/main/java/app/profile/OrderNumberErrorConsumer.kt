/*
 * Handles a failed order-count request by passing the order-count load error string to
 * showErrorMsg and logging the throwable; the counts posted earlier stay as they are.
 */
package app.profile

import app.error2.showErrorMsg
import app.log.LogUtils
import com.cymerio.howugo.R
import io.reactivex.functions.Consumer

object OrderNumberErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        t.showErrorMsg(R.string.error_desc_order_count_load)
        LogUtils.instance.logError("ProfileViewModel", "requestOrderNumber", t)
    }
}

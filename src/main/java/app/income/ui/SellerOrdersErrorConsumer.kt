/*
 * Handles a failed waiting-list request. It logs the error, shows a load-failure message, and
 * posts null only for a failed first page, keeping any pages already shown.
 */
package app.income.ui

import app.error2.showErrorMsg
import app.log.LogUtils
import com.cymerio.howugo.R
import io.reactivex.functions.Consumer

class SellerOrdersErrorConsumer(private val viewModel: IncomeViewModel, private val cursor: Long) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        LogUtils.logError("IncomeViewModel", "getIncomeWaitingRecords ", t)
        if (cursor == 0L) {
            viewModel.recordsData.value = null
        }
        t.showErrorMsg(R.string.load_failure_try_later)
    }
}

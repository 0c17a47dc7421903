/*
 * Handles a failed income-records request. It logs the error, shows a load-failure message, and
 * posts null only when the first page (cursor 0) failed, which leaves loaded pages in place.
 */
package app.income.ui

import app.error2.showErrorMsg
import app.log.LogUtils
import com.cymerio.howugo.R
import io.reactivex.functions.Consumer

class IncomeRecordsErrorConsumer(private val viewModel: IncomeViewModel, private val cursor: Long) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        LogUtils.logError("IncomeViewModel", "getIncomeRecords ", t)
        if (cursor == 0L) {
            viewModel.recordsData.value = null
        }
        t.showErrorMsg(R.string.load_failure_try_later)
    }
}

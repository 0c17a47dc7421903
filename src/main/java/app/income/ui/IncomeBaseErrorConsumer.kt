/*
 * Handles a failed seller-info load. It logs the error, posts null to sellerInfoData so that
 * observers get no seller info, and shows a generic load-failure message.
 */
package app.income.ui

import app.error2.showErrorMsg
import app.log.LogUtils
import com.cymerio.howugo.R
import io.reactivex.functions.Consumer

class IncomeBaseErrorConsumer(private val viewModel: IncomeViewModel): Consumer<Throwable> {
    override fun accept(t: Throwable) {
        LogUtils.logError("IncomeViewModel", "getIncomeBase ", t)
        viewModel.sellerInfoData.value = null
        t.showErrorMsg(R.string.load_failure_try_later)
    }
}

/*
 * Converts a successful page of MiDetail items into IncomeRecords and posts it to recordsData. The
 * page is marked first when the request cursor was 0, so RecordsObserver replaces the list instead
 * of appending.
 */
package app.income.ui

import com.cymerio.howugo.ui.income.model.MiDetail
import com.cymerio.http.PageResult
import io.reactivex.functions.Consumer
import ui.income.model.IncomeRecord

class IncomeRecordsConsumer(private val viewModel: IncomeViewModel, private val cursor: Long) : Consumer<PageResult<MiDetail>> {
    override fun accept(t: PageResult<MiDetail>) {
        val records = t.data.map {
            IncomeRecord(it)
        }
        viewModel.recordsData.value = PageResult(t.hasMore, t.lastCursor, records, cursor == 0L)
    }
}

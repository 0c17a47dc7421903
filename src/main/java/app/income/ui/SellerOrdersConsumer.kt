/*
 * Converts a waiting-list page of SellerOrder items into IncomeRecords and posts it to
 * recordsData, marked first when the request cursor was 0.
 */
package app.income.ui

import com.cymerio.howugo.ui.income.model.SellerOrder
import com.cymerio.http.PageResult
import io.reactivex.functions.Consumer
import ui.income.model.IncomeRecord

class SellerOrdersConsumer(
    private val viewModel: IncomeViewModel,
    private val cursor: Long
) : Consumer<PageResult<SellerOrder>> {
    override fun accept(t: PageResult<SellerOrder>) {
        val records = t.data.map {
            IncomeRecord(it)
        }
        viewModel.recordsData.value = PageResult(t.hasMore, t.lastCursor, records, cursor == 0L)
    }
}

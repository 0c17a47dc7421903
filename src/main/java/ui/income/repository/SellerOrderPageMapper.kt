/*
 * Extracts the page of SellerOrder entries from the seller order response, for use as an RxJava
 * map step in IncomeRepository.
 */
package ui.income.repository

import com.cymerio.howugo.ui.income.model.SellerOrder
import com.cymerio.howugo.ui.income.repository.IncomeRecordsResp2
import com.cymerio.http.PageResult
import io.reactivex.functions.Function

object SellerOrderPageMapper : Function<IncomeRecordsResp2, PageResult<SellerOrder>> {
    override fun apply(t: IncomeRecordsResp2): PageResult<SellerOrder> {
        return t.getPage()
    }
}

/*
 * Extracts the page of MiDetail entries from an income records response, for use as an RxJava map
 * step.
 */
package ui.income.repository

import com.cymerio.howugo.ui.income.model.MiDetail
import com.cymerio.howugo.ui.income.repository.IncomeRecordsResp
import com.cymerio.http.PageResult
import io.reactivex.functions.Function

object RecordsPageMapper : Function<IncomeRecordsResp, PageResult<MiDetail>> {
    override fun apply(t: IncomeRecordsResp): PageResult<MiDetail> {
        return t.getPage()
    }
}

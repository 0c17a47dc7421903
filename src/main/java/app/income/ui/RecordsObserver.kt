/*
 * Applies each posted page to the fragment: a first page replaces the adapter's records, and a
 * later page appends to them.
 */
package app.income.ui

import androidx.lifecycle.Observer
import com.cymerio.http.PageResult
import ui.income.model.IncomeRecord

internal class RecordsObserver(private val fragment: IncomeListFragment) : Observer<PageResult<IncomeRecord>> {
    override fun onChanged(t: PageResult<IncomeRecord>?) {
        // Both spinners stop before the null check, so a failed first page also ends the refresh.
        fragment.refreshLayout.finishRefresh()
        fragment.refreshLayout.finishLoadMore()
        t ?: return
        // When no pages remain, the footer is shown and load more is turned off.
        fragment.adapter.footerVisible = !t.hasMore
        if (t.isFirst) {
            fragment.adapter.setRecords(t.data)
        } else {
            fragment.adapter.appendRecords(t.data)
        }
        fragment.refreshLayout.setEnableLoadMore(t.hasMore)
    }

}

/*
 * On pull-to-refresh, asks the fragment to reload from cursor 0, so the new page replaces the
 * list.
 */
package app.income.ui

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

internal class RefreshListenerImpl (private val fragment: IncomeListFragment) : OnRefreshListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        fragment.loadData(true)
    }

}

/*
 * When the list asks for more, requests the next page, continuing from the last cursor, through
 * the fragment.
 */
package app.income.ui

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

internal class LoadMoreListenerImpl(private val fragment: IncomeListFragment) : OnLoadMoreListener {
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        fragment.loadData(false)
    }
}

/*
 * Ends both the refresh and the load-more animations on every emission, whatever the value, null
 * included, so neither spinner is left running.
 */
package app.seeding.ui.listener

import androidx.lifecycle.Observer
import com.cymerio.seeding.R
import com.cymerio.seeding.ui.SeedingArticlesActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class ArticlesRefreshObserver(private val activity: SeedingArticlesActivity): Observer<Boolean> {
    override fun onChanged(refresh: Boolean?) {
        activity.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
        activity.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
    }
}

/*
 * On pull-to-refresh, asks the activity's view model to load articles with true, the flag that the
 * load-more listener leaves at its default.
 */
package app.seeding.ui.listener

import com.cymerio.seeding.ui.SeedingArticlesActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class ArticlesRefreshListener(val activity: SeedingArticlesActivity) : OnRefreshListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        SeedingArticlesActivity.getViewModel(activity).loadArticles(true)
    }
}

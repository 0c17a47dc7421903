/*
 * On a load-more gesture, asks the activity's view model for articles using loadArticles' default
 * argument, where the refresh listener passes true.
 */
package app.seeding.ui.listener

import com.cymerio.seeding.ui.SeedingArticlesActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

class ArticlesLoadListener(val activity: SeedingArticlesActivity) : OnLoadMoreListener {
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        SeedingArticlesActivity.getViewModel(activity).loadArticles()
    }
}

package app.seeding.ui.listener

import com.cymerio.seeding.ui.SeedingArticlesActivity
import d.l.a.a.a.i_2
import d.l.a.a.g.d_2

/**
 * A pull-to-refresh reloads articles from the first page.
 */
class ArticlesRefreshListener(val activity: SeedingArticlesActivity) : d_2 {
    override fun b(refreshLayout: i_2) {
        activity.viewModel.loadArticles(true)
    }
}

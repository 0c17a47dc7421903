package app.seeding.ui.listener

import com.cymerio.seeding.ui.SeedingArticlesActivity
import d.l.a.a.a.i_2
import d.l.a.a.g.b_2

/**
 * Loading more asks the view model for the next page.
 */
class ArticlesLoadListener(val activity: SeedingArticlesActivity) : b_2 {
    override fun a(refreshLayout: i_2) {
        activity.viewModel.loadArticles()
    }
}

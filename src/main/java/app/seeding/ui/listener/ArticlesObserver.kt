/*
 * Puts each emitted article page into the activity's adapter, replacing the list for a first page
 * and appending to it otherwise.
 */
package app.seeding.ui.listener

import androidx.lifecycle.Observer
import com.cymerio.http.PageResult
import com.cymerio.seeding.R
import com.cymerio.seeding.ui.SeedingArticlesActivity
import com.cymerio.seeding.ui.model.Article
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class ArticlesObserver(private val activity: SeedingArticlesActivity): Observer<PageResult<Article>> {
    override fun onChanged(result: PageResult<Article>?) {
        // A null emission changes nothing, so the list and the load-more state stay as they were.
        if (result != null) {
            if (result.isFirst) {
                SeedingArticlesActivity.getAdapter(activity).setArticles(result.data)
            } else {
                SeedingArticlesActivity.getAdapter(activity).addArticles(result.data)
            }
            // Load-more is turned off once the result reports no further pages.
            activity.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(result.hasMore)
        }
    }
}

/*
 * Passes the bound article to the adapter's article listener on click; no listener means no
 * action.
 */
package search.adapter2

import android.view.View
import com.cymerio.seeding.ui.model.Article

class ArticleClickListener(private val owner: ArticleAdapter, private val article: Article) : View.OnClickListener {
    override fun onClick(v: View) {
        owner.listener?.onArticleClick(article)
    }
}

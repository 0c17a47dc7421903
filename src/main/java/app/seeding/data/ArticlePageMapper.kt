/*
 * Turns an article list response into a page result, passing getPage true only when this request's
 * cursor is 0.
 */
package app.seeding.data

import com.cymerio.http.PageResult
import com.cymerio.seeding.ui.model.Article
import com.cymerio.seeding.ui.repository.ArticlesResultResp
import io.reactivex.functions.Function

class ArticlePageMapper(private val cursor: Long) : Function<ArticlesResultResp, PageResult<Article>> {
   override fun apply(it: ArticlesResultResp): PageResult<Article> {
       return it.getPage(cursor == 0L)
   }

}

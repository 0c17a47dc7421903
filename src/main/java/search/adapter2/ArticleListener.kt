/*
 * Host callbacks for an article tap and for a grid tap with its position and pictures.
 */
package search.adapter2

import com.cymerio.seeding.ui.model.Article
import com.cymerio.seeding.ui.model.PlantGoods

interface ArticleListener {
    fun onArticleClick(article: Article)
    fun onGoodsLoaded(position: Int, pictures: List<PlantGoods>)
}

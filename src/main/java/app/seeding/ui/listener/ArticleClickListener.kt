/*
 * Handles article list events for SeedingArticlesActivity: tapping an article opens a goods dialog
 * for it, and loaded goods open the picture route at the given position.
 */
package app.seeding.ui.listener

import com.alibaba.android.arouter.launcher.ARouter
import com.cymerio.seeding.ui.SeedingArticlesActivity
import com.cymerio.seeding.ui.model.Article
import com.cymerio.seeding.ui.model.PlantGoods
import search.adapter2.ArticleListener

class ArticleClickListener(val activity: SeedingArticlesActivity) : ArticleListener {

    override fun onArticleClick(article: Article) {
        GoodsDialogFragment.newInstance(article)
            .show(activity.supportFragmentManager, "goods")
    }

    override fun onGoodsLoaded(index: Int, goodsList: List<PlantGoods>) {
        // The goods are copied into an ArrayList because withParcelableArrayList takes that type,
        // and position indexes into that list.
        ARouter.getInstance().build("/seeding/pictures")
            .withParcelableArrayList("list", ArrayList(goodsList))
            .withInt("position", index)
            .navigation()
    }
}

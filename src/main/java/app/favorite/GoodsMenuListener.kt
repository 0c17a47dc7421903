/*
 * Acts on the goods long-press menu: index 0 asks the view model to delete that goods by its
 * spuid, and any other index does nothing here.
 */
package app.favorite

import app.dialog.ListItemListener
import com.cymerio.howugo.ui.favorite.model.FavoriteGoods

/**
 * 商品长按菜单
 */
class GoodsMenuListener(private val fragment: FavoriteFragment, private val goods: FavoriteGoods) : ListItemListener {
    override fun onItemClick(index: Int) {
        when (index) {
            0 -> {
                fragment.viewModel.deleteFavorite(goods.spuid)
            }
        }
    }
}

/*
 * Callbacks for a tap and for a long press on a favorite row.
 */
package app.favorite.adapter

import com.cymerio.howugo.ui.favorite.model.FavoriteGoods

interface FavoriteItemListener {
    fun onItemClick(goods: FavoriteGoods)
    fun onItemLongClick(goods: FavoriteGoods)
}

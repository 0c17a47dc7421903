/*
 * Forwards a row long press to the adapter's listener and returns true, which consumes the press
 * so no normal click follows it.
 */
package app.favorite.adapter

import android.view.View
import com.cymerio.howugo.ui.favorite.model.FavoriteGoods

class FavoriteLongClickListener(val adapter: FavoriteAdapter, val goods: FavoriteGoods):View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean {
        adapter.listener?.onItemLongClick(goods)
        return true
    }
}

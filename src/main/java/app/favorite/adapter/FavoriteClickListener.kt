/*
 * Forwards a row tap to the adapter's listener, read at click time, and does nothing when that
 * listener is null.
 */
package app.favorite.adapter

import android.view.View
import com.cymerio.howugo.ui.favorite.model.FavoriteGoods

class FavoriteClickListener(val adapter: FavoriteAdapter,val goods: FavoriteGoods):View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.listener?.onItemClick(goods)
    }
}

/*
 * Removes the item with the emitted spuId from the adapter and refreshes the empty view; a null
 * value is ignored.
 */
package app.favorite

import androidx.lifecycle.Observer

class ItemCountObserver(private val fragment: FavoriteFragment) : Observer<Int?> {

    override fun onChanged(spuId: Int?) {
        if (spuId != null) {
            fragment.adapter.removeGoods(spuId)
            fragment.updateEmptyView()
        }
    }
}

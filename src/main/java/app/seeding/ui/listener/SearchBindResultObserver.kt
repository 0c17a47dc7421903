/*
 * Passes every goods list that the view model emits to the fragment's updateHistory.
 */
package app.seeding.ui.listener

import androidx.lifecycle.Observer
import app.seeding.model.GoodsModel
import com.cymerio.seeding.ui.SearchBindFragment

class SearchBindResultObserver(val fragment: SearchBindFragment) : Observer<List<GoodsModel>> {
    override fun onChanged(goods: List<GoodsModel>) {
        fragment.updateHistory(goods)
    }
}

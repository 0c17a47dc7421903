/*
 * Wraps each emitted string in a PlantGoods and appends them to the picture adapter, never
 * replacing earlier items.
 */
package app.seeding.ui.listener

import androidx.lifecycle.Observer
import com.cymerio.seeding.ui.SearchActivity
import com.cymerio.seeding.ui.model.PlantGoods

class SearchKeywordsObserver(val activity: SearchActivity): Observer<List<String>> {

    override fun onChanged(list: List<String>) {
        activity.pictureAdapter.appendPics(list.map { PlantGoods(it) })
    }
}

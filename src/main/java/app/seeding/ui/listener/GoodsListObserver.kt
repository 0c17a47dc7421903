/*
 * Appends each newly emitted goods list to the editor's picture adapter. After appending, it
 * scrolls the picture list to the adapter's item count. Last, it refreshes the send button so it
 * reflects the added pictures.
 */
package app.seeding.ui.listener

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.cymerio.seeding.R
import com.cymerio.seeding.ui.CreateSeedingActivity
import com.cymerio.seeding.ui.model.PlantGoods

class GoodsListObserver(private val activity: CreateSeedingActivity) : Observer<List<PlantGoods>> {
    override fun onChanged(goods: List<PlantGoods>) {
        updateGoods(goods)
    }

    private fun updateGoods(goods: List<PlantGoods>) {
        activity.picAdapter.run {
            appendPics(goods)
            activity.findViewById<RecyclerView>(R.id.picRecyclerView).scrollToPosition(itemCount)
        }
        activity.updateSendButton()
    }

}
